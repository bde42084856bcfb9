/*
 * Defers one call to adHolder.initialize behind the Runnable interface: the constructor captures
 * the delegate and context, and each run passes them along with the fixed network string.
 */
package ads.compat;

import android.content.Context;

public final class AdInitRunnable implements Runnable {

    private final Context context;
    private final adHolder delegate;
    private final String network;

    public AdInitRunnable(adHolder delegate, Context context, String networkName) {
        this.context = context;
        this.delegate = delegate;
        // The passed network name is ignored; AdMob is always used.
        this.network = "admob";
    }

    @Override
    public final void run() {
        delegate.initialize(context, network);
    }
}
