/*
 * Declares an empty marker interface; implementing it requires no methods.
 */
package app.ads.internal;

public interface SessionMarker {
}
