package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the error forwarder into the status-callback set on the default executor. */
public final class ErrorForwarderStatusBindingProvider implements Provider2 {
    private final Provider3<ErrorForwarder> forwarderProvider;
    private final Provider3<Executor> executorProvider;

    public ErrorForwarderStatusBindingProvider(Provider3<ErrorForwarder> forwarderProvider, Provider3<Executor> executorProvider) {
        this.forwarderProvider = forwarderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(forwarderProvider.get(), executorProvider.get());
    }
}
