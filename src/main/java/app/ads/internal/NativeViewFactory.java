/*
 * Builds a HardwareAccelerationSupplier on each get call from the current ListeningExecutor,
 * ViewGroup, Context and name set supplied by the injected providers.
 */
package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class NativeViewFactory implements Provider2 {
    private final Provider3<Context> context;
    private final Provider3<ListeningExecutor> scheduler;
    private final Provider3<Set<String>> names;
    private final Provider3<ViewGroup> viewGroup;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        ListeningExecutor listeningExecutor = this.scheduler.get();
        // The ViewGroup provider must be a ViewGroupProvider. It is read through getViewGroup
        // rather than get, and any other Provider3 throws ClassCastException here.
        ViewGroup viewGroup = ((ViewGroupProvider) this.viewGroup).getViewGroup();
        return new HardwareAccelerationSupplier(listeningExecutor, viewGroup, this.context.get(), this.names.get());
    }

    public NativeViewFactory(Provider3<ListeningExecutor> oc, Provider3<ViewGroup> oc2, Provider3<Context> oc3, Provider3<Set<String>> oc4) {
        this.scheduler = oc;
        this.viewGroup = oc2;
        this.context = oc3;
        this.names = oc4;
    }
}
