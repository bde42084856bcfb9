/*
 * Runnable that sends the stored zzym event to the ad listener of the owner's loader. Posting it
 * to an executor makes the dispatch run on that executor's thread.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class DispatchTask implements Runnable {
    private final LoadResultCallback owner;
    private final zzym event;

    public DispatchTask(final LoadResultCallback owner, final zzym event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        BannerAdLoader.adListenerOf(this.owner.loader).dispatchEvent(this.event);
    }
}
