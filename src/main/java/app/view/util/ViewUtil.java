package app.view.util;

import android.view.View;

/**
 * Why a view cannot be seen, judged from the view alone (its parents are walked by the callers).
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Null when nothing on the view itself hides it. The reason strings are chosen.
     */
    public static String getBlockingReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        if (view.getVisibility() == View.GONE) {
            return "viewGone";
        }
        if (view.getVisibility() == View.INVISIBLE) {
            return "viewInvisible";
        }
        if (view.getAlpha() == 0f) {
            return "viewAlphaZero";
        }
        return null;
    }

    public static boolean isTrackable(View view) {
        return getBlockingReason(view) == null;
    }
}
