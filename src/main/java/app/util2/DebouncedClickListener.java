package app.util2;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static boolean canClick = true;
    private static final Runnable enableClick = () -> canClick = true;

    /** Do not override this, override onDebouncedClick() instead. */
    @Override
    public final void onClick(View v) {
        if (canClick) {
            canClick = false;
            v.post(enableClick);
            onDebouncedClick(v);
        }
    }

    /** Click of this view is debounced and should be handled here. */
    public abstract void onDebouncedClick(View v);
}
