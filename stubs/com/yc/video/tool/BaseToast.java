// Stand-in for the yc video player (com.yc.video), which the Maven registry does not serve. Only the
// members that the app calls.
package com.yc.video.tool;

import android.content.Context;
import android.widget.Toast;

public class BaseToast {

    private static Context appContext;

    /** Every controller calls this, so a toast always has a context. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showRoundRectToast(CharSequence text) {
        if (appContext != null) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        }
    }
}
