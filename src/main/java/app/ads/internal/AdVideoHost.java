package app.ads.internal;

import android.view.View;

import java.util.Map;

/**
 * What VideoPlaybackController drives: the view showing the video, which takes the
 * "pubVideoCmd" commands as events and hears when playback ends.
 */
public interface AdVideoHost {
    void dispatchEvent(String name, Map<String, String> params);

    void onVideoEnded();

    View getView();
}
