/*
 * Contract through which an ad component hears of host pause, resume and destroy, each given a
 * possibly null Context.
 */
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public interface AdLifecycleListener {
        void onPause(@androidx.annotation.Nullable Context context);

        void onResume(@androidx.annotation.Nullable Context context);

        void onDestroy(@Nullable Context context);
}
