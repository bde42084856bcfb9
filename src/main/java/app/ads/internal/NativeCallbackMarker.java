/*
 * Declares no methods; implementing it just tags a type with this interface.
 */
package app.ads.internal;

public interface NativeCallbackMarker {
}
