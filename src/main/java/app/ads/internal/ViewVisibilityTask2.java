/*
 * A Runnable that asks the GlobalDispatcher singleton to track a view in a context. Any exception
 * is reported under code 2020 and does not escape run.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ViewVisibilityTask2 implements Runnable {
    public final Context context;
    public final View view;

    public ViewVisibilityTask2(GlobalDispatcher globalDispatcher, Context context, View view, Activity activity) {
        this.context = context;
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            // Tracking goes through getInstance, not a stored dispatcher, and passes null as the
            // third argument.
            GlobalDispatcher.getInstance().trackView(this.context, this.view, null);
        } catch (Exception e) {
            // Reports with -1 as the long value, and the exception itself, so a failure here never
            // stops the thread running this task.
            GlobalDispatcher.getErrorReporter().reportError(2020, -1L, e);
        }
    }
}
