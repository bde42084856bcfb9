/*
 * Supplies an array of Extractor slots through its one method.
 */
package app.ads.internal;

public interface AdSlotProvider {

  Extractor[] getSlots();

}
