package app.ads.internal;

/**
 * The render component of one banner load (BannerComponent.createKeyHandle builds it for an ad
 * config and its task pair); TimedAdLoader takes the rendered ad from it.
 */
public abstract class TaskComponent {
    public abstract AdViewContainer getAd();
}
