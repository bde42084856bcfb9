package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdAdapter;

/**
 * The ad unit's request as the ping URL builder's format slot receives it (RequestRunnerFactory's sixth provider).
 * Nothing reads a member of it yet: it holds the request it was built from.
 */
public final class AdFormatInfo {
    private final AdAdapter request;

    public AdFormatInfo(AdAdapter request) {
        this.request = request;
    }
}
