/*
 * ReservedBase subclass whose constructor takes an AdViewManager and does nothing with it.
 */
package app.ads.internal;

public final class RequestInfoWrapper extends ReservedBase {
    public RequestInfoWrapper(AdViewManager observableValue) {
    }
}
