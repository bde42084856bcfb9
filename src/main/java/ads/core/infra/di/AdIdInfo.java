package ads.core.infra.di;

/**
 * An immutable object containing ad ID and preferences about limiting ad tracking.
 */
public final class AdIdInfo {
    /**
     * Both fields are final, so an instance never changes after construction.
     */
    public final String adId;
    public final boolean limitAdTracking;

    public AdIdInfo(final String adId, final boolean limitAdTracking) {
        this.adId = adId;
        this.limitAdTracking = limitAdTracking;
    }
}
