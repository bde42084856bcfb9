/*
 * Responds to an ad being closed by reading the prewarm options of the config passed at
 * construction; the pause, resume and destroy callbacks do nothing. The constructor only keeps the
 * context, config and signal source. The close handler reads the config when it is called, so it
 * sees whatever options the config holds at that moment.
 */
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class AdLifecycleListener2 implements CloseCallback, AdLifecycleListener {
    private final Context appContext;
    private final NetworkClient adConfig;
    private final LifecycleHelper signalsSource;
    
    public AdLifecycleListener2(Context context, NetworkClient ddConfig, LifecycleHelper signalSource, byte[] marker) {
        this.appContext = context;
        this.adConfig = ddConfig;
        this.signalsSource = signalSource;
    }
    
    @Override
    public final void onClosed() {
        // Chosen: the signal settings are the config's play prewarm options (a flag and a payload).
        PlayPrewarmOptions signalSettings = this.adConfig.playPrewarmOptions;
        // A null options object or a disabled flag skips the rest of the method.
        if (signalSettings != null && signalSettings.enabled) {
            ArrayList<String> signals = new ArrayList<>();
            // An empty payload leaves the list empty; otherwise the payload becomes its single
            // entry.
            if (!this.adConfig.playPrewarmOptions.payload.isEmpty()) {
                signals.add(this.adConfig.playPrewarmOptions.payload);
            }
        }
    }
    
    /**
     * Nothing happens on pause, resume or destroy; only onClosed does any work.
     */
    @Override
    public final void onPause(@Nullable Context context) {
    }
    
    @Override
    public final void onResume(@Nullable Context context) {
    }
    
    @Override
    public final void onDestroy(@Nullable Context context) {
    }
}
