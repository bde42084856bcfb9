/*
 * Provider that creates a fresh AsyncRenderer on each get call from a request factory, context,
 * executor and ad view factory fetched from their providers at call time.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider implements Provider2 {

    private final Provider3<AbstractRequestFactory> requestFactoryProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<AdViewFactory> loggerProvider;

    public ServiceProvider(Provider3<AbstractRequestFactory> requestFactoryProvider,
                           Provider3<Context> contextProvider, Provider3<Executor> executorProvider, Provider3<AdViewFactory> loggerProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // The AsyncRenderer constructor receives request factory, context, executor, and then the
        // view factory held in loggerProvider, in that order.
        Object result = new AsyncRenderer(requestFactoryProvider.get(), contextProvider.get(), executorProvider.get(), loggerProvider.get());
        return result;
    }
}
