package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/**
 * Hands a failed rewarded load's error to its loader's event dispatcher, on the loader's executor
 * (RewardedLoadCallback.onFailure; the interstitial's ResponseDispatchTask does the same).
 */
public final class LoadFailureRunnable implements Runnable {
    private final RewardedLoadCallback callback;
    private final zzym error;

    public LoadFailureRunnable(RewardedLoadCallback callback, zzym error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        RewardedAdLoader.getEventDispatcher(this.callback.loader).dispatchEvent(this.error);
    }
}
