package ads.mediation.listener;

import app.ads.internal.InternalVideoController;

/**
 * Contract to provide the video controller.
 */
public interface VideoControllerProvider {

    /**
     * Retrieve the video controller instance.
     * @return the video controller instance.
     */
    InternalVideoController getVideoController();
}
