/*
 * Mutable holder for an ad adapter and a unit id; the public constructor ignores its callback.
 */
package app.ads.internal;

public final class RequestHolder implements AdMarker {
    public AdAdapter config;
    public String unitId;

    private RequestHolder() {
    }

    public RequestHolder(RewardedLoadCallback callback) {
    }
}
