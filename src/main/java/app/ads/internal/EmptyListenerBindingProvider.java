/*
 * On each get, obtains an EmptyAdListener from the wrapped provider and binds it to the UI
 * executor, producing a new Binding every call.
 */
package app.ads.internal;

public final class EmptyListenerBindingProvider implements Provider2 {
    private final Provider3<EmptyAdListener> provider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        EmptyAdListener listener = provider.get();
        return new Binding<>(listener, ThreadPools.uiExecutor);
    }

    public EmptyListenerBindingProvider(Provider3<EmptyAdListener> provider) {
        this.provider = provider;
    }
}
