/*
 * Prepares the bound adapter when shown: it first sets the adapter's mute state from the flag,
 * then attaches the adapter to the given context.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzdrl;

public final class ContextInitializer implements Showable {
    private final ListenerBinding binding;
    
    public ContextInitializer(ListenerBinding adapterBinding) {
        this.binding = adapterBinding;
    }
    
    @Override
    public final void show(boolean z, Context context) throws zzccw {
        try {
            ((RemoteAdManager) binding.adapter).setMuted(z);
            ((RemoteAdManager) binding.adapter).attach(context);
        } catch (zzdrl e) {
            // Only the cause of the caught zzdrl is passed on, not the zzdrl itself, and that
            // cause is null when the zzdrl has none.
            throw new zzccw(e.getCause());
        }
    }
}
