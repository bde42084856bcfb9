// Stand-in for StatusBarUtil (com.leaf.library), which the Maven registry does not serve. Only the
// members that the app calls.
package com.leaf.library;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    /** Dark status-bar icons, for a light status bar. */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
