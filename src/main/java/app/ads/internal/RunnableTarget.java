package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Keeps an ad web view in a window while its content loads and takes it out once the load is done
 * (the loaders attach it before loading and run execute() when the load future completes).
 * Chosen: the view is an invisible child of the activity's content view; with a context that is
 * no Activity nothing is attached. View changes run on the main thread.
 */
public final class RunnableTarget {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private View view;

    public final void attach(Context context, View view) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        mainHandler.post(() -> {
            synchronized (this) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content == null || view.getParent() != null) {
                    return;
                }
                view.setVisibility(View.INVISIBLE);
                content.addView(view, new ViewGroup.LayoutParams(1, 1));
                this.view = view;
            }
        });
    }

    /** Takes the view out of the window it was attached to, if it is still there. */
    public final void execute() {
        mainHandler.post(() -> {
            synchronized (this) {
                View attached = this.view;
                this.view = null;
                if (attached != null && attached.getParent() instanceof ViewGroup) {
                    ((ViewGroup) attached.getParent()).removeView(attached);
                    attached.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
