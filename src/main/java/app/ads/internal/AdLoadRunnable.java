/*
 * Runnable that hands a context, ad unit id, view and activity to the GlobalDispatcher singleton's
 * signal collection, on whatever thread runs it.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class AdLoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final View view;
    public final Activity activity;

    public AdLoadRunnable(GlobalDispatcher ad_loader_helper, Context context, String str, View view, Activity activity) {
        this.context = context;
        this.adUnitId = str;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            GlobalDispatcher.getInstance().collectSignals(this.context, this.adUnitId, this.view, this.activity);
        } catch (Exception e) {
            // Any exception is caught here and passed to the error reporter with code 2021 and -1,
            // so it never reaches the thread running this task.
            GlobalDispatcher.getErrorReporter().reportError(2021, -1L, e);
        }
    }
}
