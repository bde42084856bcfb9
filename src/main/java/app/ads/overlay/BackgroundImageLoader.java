/*
 * Fetches a bitmap on the background task's thread and, if one is found, turns it into a drawable
 * that SetWindowBackgroundTask later sets as the activity's window background.
 */
package app.ads.overlay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import ads.compat.BackgroundTask;
import ads.compat.PlatformHelper;

import com.google.android.gms.ads.internal.zzj;

public final class BackgroundImageLoader extends BackgroundTask {

    public final AdOverlay delegate;

    public BackgroundImageLoader(AdOverlay delegate, OverlayToken token) {
        this.delegate = delegate;
    }

    @Override
    public final void doInBackground() {
        Bitmap bitmap = ServiceLocator.getNotificationManager()
                .getBitmap(this.delegate.adOverlayInfo.o00oO0O.o0OoOo0);
        // A null bitmap ends the task silently, leaving the window background unchanged.
        if (bitmap != null) {
            PlatformHelper platformHelper = ServiceLocator.getPlatformSupport();
            AdOverlay session = this.delegate;
            Activity activity = session.activity;
            zzj metaData = session.adOverlayInfo.o00oO0O;
            Drawable backgroundImage = platformHelper.createBitmapDrawable(activity, bitmap, metaData.OoooooO, metaData.Ooooooo);
            // The drawable is applied by posting to mainHandler rather than here on the background
            // thread.
            AdUtil.mainHandler.post(new SetWindowBackgroundTask(this, backgroundImage));
        }
    }
}
