package app.ads.internal;

/**
 * An ad as the publisher web view's ad events name it: the object id that
 * {@link AdEventDispatcher2} reports its events under.
 */
public final class AdReference {
    private final long adKey;

    public AdReference(long adKey) {
        this.adKey = adKey;
    }

    public static long getAdKey(AdReference ref) {
        return ref.adKey;
    }
}
