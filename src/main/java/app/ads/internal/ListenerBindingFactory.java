/*
 * Resolves the AdStateListener on each get call and wraps it in a new Binding paired with
 * ThreadPools.uiExecutor.
 */
package app.ads.internal;

import ads.mediation.listener.AdStateListener;

public final class ListenerBindingFactory implements Provider2 {
    private final SchedulerFactory6 module;
    private final Provider3<AdStateListener> listenerProvider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        AdStateListener listener = this.listenerProvider.get();
        return new Binding<>(listener, ThreadPools.uiExecutor);
    }

    public ListenerBindingFactory(SchedulerFactory6 schedulerFactory, Provider3<AdStateListener> oc) {
        this.module = schedulerFactory;
        this.listenerProvider = oc;
    }
}
