/*
 * Single-method listener that is signalled, with no arguments, when an event occurs.
 */
package app.ads.internal;

public interface Callback {
    void onEvent();
}
