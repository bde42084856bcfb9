/*
 * Runnable that, when run, hands the stored zzym response to the listener that
 * AdRegistry.getListener returns for the callback's loader.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class ResponseDispatchTask implements Runnable {
    @Override
    public final void run() {
        InterstitialLoadCallback callback = this.task;
        zzym response = this.response;
        // The loader is read when the task runs, not when it is built.
        AdRegistry.getListener(callback.loader).dispatchEvent(response);
    }

    public ResponseDispatchTask(InterstitialLoadCallback task, zzym response) {
        this.task = task;
        this.response = response;
    }

    private final InterstitialLoadCallback task;
    private final zzym response;
}
