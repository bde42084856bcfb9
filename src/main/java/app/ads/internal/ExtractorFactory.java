/*
 * Each getSlots call returns a new one-element array holding BasicExtractor(0).
 */
package app.ads.internal;

public final class ExtractorFactory implements AdSlotProvider {

  @Override
  public final Extractor[] getSlots() {
    return new Extractor[]{new BasicExtractor(0)};
  }

}
