/*
 * Declares a single no-argument pause callback, which AppEventRelay implements.
 */
package app.ads.internal;

public interface Pausable {
    void pause();
}
