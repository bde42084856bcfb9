package app.ads.overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.os.IBinder;

import com.google.android.gms.ads.internal.overlay.zzc;

/**
 * Opens what an overlay's launch info names instead of showing the ad in the overlay
 * (AdOverlayActivity closes itself when this answers false).
 */
public final class StoreHolder {

    /**
     * Starts the launch info's intent from the activity and tells the overlay callback; false when
     * there is no launch info or intent, or no activity handles it. The launch info's binder is not
     * read.
     */
    public static boolean launch(Activity activity, zzc launchInfo, OverlayCallback callback, IBinder launchBinder) {
        if (launchInfo == null || launchInfo.o00O0O == null) {
            return false;
        }
        try {
            activity.startActivity(launchInfo.o00O0O);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        if (callback != null) {
            callback.onOverlayEvent();
        }
        return true;
    }
}
