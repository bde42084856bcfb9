/*
 * Provider that, on every get(), pulls an executor, a context and a set of format names from three
 * injected providers, in that order. It returns a new AdFormatInfoLoader built from them. Nothing
 * is cached, so each call asks every provider again.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Set;

public final class HardwareAccelerationFactory implements Provider2 {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<Set<String>> formatsProvider;

    @Override
    public final Object get() {
        ListeningExecutor executor = this.executorProvider.get();
        Context context = this.contextProvider.get();
        Set<String> formats = this.formatsProvider.get();
        return new AdFormatInfoLoader(executor, context, formats);
    }

    public HardwareAccelerationFactory(Provider3<ListeningExecutor> executorProvider, Provider3<Context> contextProvider, Provider3<Set<String>> formatsProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.formatsProvider = formatsProvider;
    }
}
