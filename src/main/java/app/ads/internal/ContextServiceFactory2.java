/*
 * Provider that builds a new zzbe, from the context its context provider supplies, on each get
 * call.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzbe;

public final class ContextServiceFactory2 implements Provider2 {
   private final Provider3<Context> contextProvider;

    @Override
    public final Object get() {
        // contextProvider must be a ContextSupplier, or the cast throws ClassCastException.
        return new zzbe(((ContextSupplier) this.contextProvider).getContext());
    }
    public ContextServiceFactory2(Provider3<Context> contextProvider){
        this.contextProvider = contextProvider;
    }
}
