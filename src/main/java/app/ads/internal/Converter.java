/*
 * Marker type pairing a source type F with a target type T; it declares no methods.
 */
package app.ads.internal;

public interface Converter<F, T> {
}
