/*
 * Runnable that sets its drawable as the window background of the activity held by the loader's
 * delegate; BackgroundImageLoader posts it to mainHandler.
 */
package app.ads.overlay;

import android.graphics.drawable.Drawable;

public final class SetWindowBackgroundTask
        implements Runnable {

    private final BackgroundImageLoader owner;
    private final Drawable drawable;

    public SetWindowBackgroundTask(BackgroundImageLoader owner, Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        BackgroundImageLoader imageLoader = this.owner;
        Drawable drawable = this.drawable;
        imageLoader.delegate.activity.getWindow().setBackgroundDrawable(drawable);
    }
}
