/*
 * Immutable pairing of an ad reference holder with the server response; each field is set once in
 * the constructor.
 */
package app.ads.internal;

public final class AdRefPair {
    public final AdRefHolder adRef;
    public final AdServerResponse response;

    public AdRefPair(AdRefHolder adRefHolder, AdServerResponse serverResponse) {
        this.adRef = adRefHolder;
        this.response = serverResponse;
    }
}
