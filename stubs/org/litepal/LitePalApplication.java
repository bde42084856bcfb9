// Stand-in for LitePal (org.litepal), which the Maven registry does not serve. Only the members that
// the app calls.
package org.litepal;

import android.content.Context;

public class LitePalApplication {

    static Context sContext;

    /** The context given to LitePal.initialize; it throws before that, as nothing can work then. */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        return sContext;
    }
}
