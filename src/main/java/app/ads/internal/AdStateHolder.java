package app.ads.internal;

/**
 * An ad's state as the overlay listener (AdEventListener4) keeps it: the flag it sets when the
 * overlay is destroyed or paused, and the ad unit it reports rewards for.
 */
public interface AdStateHolder {
    void setState(boolean state);

    String getAdUnitId();
}
