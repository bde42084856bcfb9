package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzdrl;

/**
 * The video controller of a mediated banner's adapter (the SignalModule's supplier, as GlSupplierAdapter
 * is a web view's): a bidding adapter's (RemoteAdService2) or a mediation adapter's (RemoteAdManager).
 */
public final class BindingHolder implements ThrowingSupplier {
    private final ListenerBinding<?, ?> binding;

    public BindingHolder(ListenerBinding<?, ?> binding) {
        this.binding = binding;
    }

    @Override
    public final VideoController get() throws zzdrl {
        Object adapter = this.binding.adapter;
        if (adapter instanceof RemoteAdManager) {
            return ((RemoteAdManager) adapter).getVideoController();
        }
        try {
            return ((RemoteAdService2) adapter).getVersionInfo();
        } catch (RemoteException e) {
            throw new zzdrl(e);
        }
    }
}
