/*
 * Provider2 that returns the Context from a Provider3, casting that provider to ContextSupplier on
 * every call; get and getContext give the same value, and the module is only stored.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextProvider2 implements Provider2 {

    private final Provider3<Context> contextProvider;
    private final EmptyHolder15 module;

    public ContextProvider2(EmptyHolder15 module, Provider3<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Throws ClassCastException if the provider given to the constructor is not a
        // ContextSupplier.
        ContextSupplier context = (ContextSupplier) contextProvider;
        return context.getContext();
    }

    public Context getContext() {
        ContextSupplier context = (ContextSupplier) contextProvider;
        return context.getContext();
    }

}
