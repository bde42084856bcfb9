/*
 * Marker interface that declares no methods.
 */
package app.ads.internal;

public interface GassSignal {
}
