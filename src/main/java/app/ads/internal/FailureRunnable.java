package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/**
 * Hands a failed app-open load's error to its loader's request helper, on the loader's executor
 * (AppOpenLoadListener.onFailure; RewardedLoadCallback's LoadFailureRunnable does the same).
 */
public final class FailureRunnable implements Runnable {
    private final AppOpenLoadListener listener;
    private final zzym error;

    public FailureRunnable(AppOpenLoadListener listener, zzym error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        AppOpenAdLoaderImpl.getRequestHelper(this.listener.loader).dispatchEvent(this.error);
    }
}
