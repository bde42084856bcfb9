package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the banner's DisplayLogger to the executor given with it (one entry of the log set). */
public final class DisplayLogListenerFactory implements Provider2<Binding<EventListener2>> {
    private final SignalModule module;
    private final Provider3<DisplayLogger> loggerProvider;
    private final Provider3<Executor> executorProvider;

    public DisplayLogListenerFactory(SignalModule module, Provider3<DisplayLogger> loggerProvider, Provider3<Executor> executorProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<EventListener2> get() {
        return new Binding<>(loggerProvider.get(), executorProvider.get());
    }
}
