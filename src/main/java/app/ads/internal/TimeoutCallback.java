package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/**
 * The ad's show events that AdTimeoutGuard takes beside the overlay and lifecycle calls: the start
 * of the impression timer, a failure to show and the ad's opening.
 */
public interface TimeoutCallback {
    void scheduleTimeout();

    // Chosen: onFailure and onAdOpened sit here; the guard overrides them and no tree interface has both.
    void onFailure(zzym error);

    void onAdOpened();
}
