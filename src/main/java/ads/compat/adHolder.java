package ads.compat;

import android.content.Context;

/** What AdInitRunnable initializes on its thread: the ad network named by the given string. */
public interface adHolder {
    void initialize(Context context, String network);
}
