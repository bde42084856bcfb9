/*
 * Predicate that accepts an int when BannerFormat.forNumber maps it to a constant, that is, when
 * it returns non-null.
 */
package app.ads.internal;

public final class NetworkTypeVerifier
implements Predicate {
    public static final Predicate INSTANCE = new NetworkTypeVerifier();

    private NetworkTypeVerifier() {
    }

    public final boolean test(int n) {
        return BannerFormat.forNumber(n) != null;
    }
}
