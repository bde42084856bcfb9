package ads.mediation.listener;

import app.ads.internal.VideoController;

/**
 * Contract to provide the video controller.
 */
public interface VideoControllerProvider {

    /**
     * Retrieve the video controller instance.
     * @return the video controller instance.
     */
    VideoController getVideoController();
}
