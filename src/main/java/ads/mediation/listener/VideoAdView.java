package ads.mediation.listener;

/**
 * View provider that may have video.
 */
public interface VideoAdView extends ViewProvider {
    /**
     * Checks whether the ad has video.
     * @return true if has video, otherwise false.
     */
    boolean hasVideo();
}
