package app.ads.internal;

import java.util.concurrent.Executor;

/** The root component's StringTaskDispatcher: the given executor and the app's ping Token. */
public final class NetworkRegistryFactory implements Provider2<StringTaskDispatcher> {
    private final Provider3<Executor> executorProvider;
    private final Provider3<Token> tokenProvider;

    public NetworkRegistryFactory(Provider3<Executor> executorProvider, Provider3<Token> tokenProvider) {
        this.executorProvider = executorProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final StringTaskDispatcher get() {
        return new StringTaskDispatcher(this.executorProvider.get(), this.tokenProvider.get());
    }
}
