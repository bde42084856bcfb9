/*
 * The insets listener that DisplayCutoutHelper.onActivityCreated installs on the decor view. Every
 * insets pass goes to the static applyInsets with the activity captured at install time, and its
 * result is returned to the framework.
 */
package ads.compat;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    private final DisplayCutoutHelper helper;
    private final Activity activity;

    public WindowInsetsListener(DisplayCutoutHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View viewParam, WindowInsets windowInsetsParam) {
        return DisplayCutoutHelper.applyInsets(this.activity, viewParam, windowInsetsParam);
    }


}
