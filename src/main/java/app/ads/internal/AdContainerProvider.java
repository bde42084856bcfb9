package app.ads.internal;

/** The provider of the ad view container that AdServiceFactory reads by getContainer(). */
public interface AdContainerProvider extends Provider3<AdViewContainer> {
    AdViewContainer getContainer();
}
