/*
 * Records the display cutout geometry once per client state and switches the activity window
 * between cutout layout modes. When a config flag is on, no cutout string is stored yet and the
 * activity is not in multi-window mode, onActivityCreated sets mode 1 and installs a
 * WindowInsetsListener on the decor view. That listener sends each insets pass to applyInsets,
 * which stores the bounding rectangles as a string if none is stored, sets mode 2 and lets the
 * view apply the insets. The stored value, read through getAdNetwork, gates both the install and
 * the recording.
 */
package ads.compat;

import ads.client.api.loader.ServiceLocator;

import app.ads.internal.ConfigKeys;
import app.ads.internal.ConfigManager;
import app.ads.internal.SignalKeys;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.Locale;

import javax.annotation.ParametersAreNonnullByDefault;

@TargetApi(28)
@ParametersAreNonnullByDefault
public final class DisplayCutoutHelper extends TelephonyDataCompat {

    /**
     * The returned insets are whatever the view's own onApplyWindowInsets produces, so recording
     * the cutout never changes the insets.
     */
    public static final WindowInsets applyInsets(Activity activity, View view, WindowInsets insets) {

        // Only a pass that finds no stored value records anything; later passes go straight to the
        // mode reset.
        if (ServiceLocator.getDateFormatter().getClientState().getAdNetwork() == null) {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout == null) {
                // An empty string rather than null marks a screen without a cutout, so the null
                // check above also stops re-recording on such devices.
                ServiceLocator.getDateFormatter().getClientState().setAdNetwork("");
            } else {
                BundleStore stateStore = ServiceLocator.getDateFormatter().getClientState();
                StringBuilder result = new StringBuilder();

                // Each rectangle becomes "left,top,right,bottom", and rectangles are joined with
                // "|", so two rects give "0,0,100,80|980,0,1080,80". Locale.US keeps the digits
                // ASCII whatever the device locale.
                for (Rect rect : cutout.getBoundingRects()) {
                    String cutoutString
                            = String.format(Locale.US, "%d,%d,%d,%d", rect.left, rect.top, rect.right, rect.bottom);
                    // The separator goes only between entries, so nothing comes before the first
                    // rectangle.
                    if (!TextUtils.isEmpty(result)) {
                        result.append("|");
                    }
                    result.append(cutoutString);
                }
                stateStore.setAdNetwork(result.toString());
            }
        }
        // The window moves to mode 2 after the first insets pass. Because setCutoutMode writes
        // only on a change, later passes do not call setAttributes again.
        setCutoutMode(false, activity);
        return view.onApplyWindowInsets(insets);
    }

    /**
     * true selects mode 1 and false selects mode 2. Comparing with the current mode skips
     * setAttributes when nothing would change.
     */
    private static final void setCutoutMode(boolean value, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        final int oldMode = params.layoutInDisplayCutoutMode;
        final int newMode = (value ? 1 : 2);
        if (newMode != oldMode) {
            params.layoutInDisplayCutoutMode = newMode;
            window.setAttributes(params);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        SignalKeys<Boolean> flag = ConfigKeys.cutoutFlag;
        if (ConfigManager.getInstance().get(flag) &&
                ServiceLocator.getDateFormatter().getClientState().getAdNetwork() == null) {
            // In multi-window mode neither the mode change nor the listener is applied, so no
            // cutout is recorded for that activity.
            if (!activity.isInMultiWindowMode()) {
                setCutoutMode(true, activity);
                activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this, activity));
            }
        }
    }
}
