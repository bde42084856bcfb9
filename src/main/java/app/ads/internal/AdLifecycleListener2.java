package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class AdLifecycleListener2 implements CloseCallback, AdLifecycleListener {
    private final Context appContext;
    private final DdConfig adConfig;
    private final SignalSource signalsSource;
    
    public AdLifecycleListener2(Context context, DdConfig ddConfig, SignalSource signalSource, byte[] marker) {
        this.appContext = context;
        this.adConfig = ddConfig;
        this.signalsSource = signalSource;
    }
    
    @Override
    public final void onClosed() {
        SignalSettings signalSettings = this.adConfig.signalSettings;
        // Does nothing when the settings are null or disabled.
        if (signalSettings != null && signalSettings.enabled) {
            ArrayList<String> signals = new ArrayList<>();
            // An empty payload is not added to the list.
            if (!this.adConfig.signalSettings.payload.isEmpty()) {
                signals.add(this.adConfig.signalSettings.payload);
            }
        }
    }
    
    /**
     * onPause, onResume and onDestroy do nothing and accept a null context.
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
