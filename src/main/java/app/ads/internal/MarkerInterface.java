/*
 * Declares no members; implementing it adds a type but no behaviour.
 */
package app.ads.internal;

public interface MarkerInterface {
}
