/*
 * Provider whose get builds a new zzcpn around the Context taken from its Provider3. That provider
 * must be a ContextSupplier, or the cast throws.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcpn;

public final class ContextServiceFactory implements Provider2 {
    private final Provider3<Context> contextProvider;

    public ContextServiceFactory(Provider3<Context> provider3) {
        this.contextProvider = provider3;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        return new zzcpn(context);
    }
}
