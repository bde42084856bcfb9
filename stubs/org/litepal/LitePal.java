// Stand-in for LitePal (org.litepal), which the Maven registry does not serve. The app uses no
// database through it, only the context it keeps. Only the members that the app calls.
package org.litepal;

import android.content.Context;

public class LitePal {

    /** Keeps the application context for LitePalApplication.getContext(). */
    public static void initialize(Context context) {
        LitePalApplication.sContext = context.getApplicationContext();
    }
}
