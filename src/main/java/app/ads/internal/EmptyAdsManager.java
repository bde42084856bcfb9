package app.ads.internal;

/**
 * The H5 ads manager RemoteAdsManagerFactory hands back when no H5 ads service can be had: it
 * takes the bridge's messages and does nothing with them.
 */
public final class EmptyAdsManager extends H5AdsManagerStub {
    @Override
    public final void onAdEvent() {
    }

    @Override
    public final void onErrorMessage(String message) {
    }
}
