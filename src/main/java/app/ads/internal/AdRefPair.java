package app.ads.internal;

/**
 * Immutable pair of an ad reference and a server response.
 */
public final class AdRefPair {
    public final AdRefHolder adRef;
    public final ServerResponse response;

    public AdRefPair(AdRefHolder adRefHolder, ServerResponse serverResponse) {
        this.adRef = adRefHolder;
        this.response = serverResponse;
    }
}
