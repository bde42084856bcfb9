package app.ads.internal;

import java.util.concurrent.Executor;

/** Binds the video lifecycle adapter into the video-callbacks set. */
public final class VideoEventBindingProvider implements Provider2 {
    private final AdResultHolder module;
    private final Provider3<VideoEventAdapter> adapterProvider;
    private final Provider3<Executor> executorProvider;

    public VideoEventBindingProvider(AdResultHolder module, Provider3<VideoEventAdapter> adapterProvider, Provider3<Executor> executorProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(adapterProvider.get(), executorProvider.get());
    }
}
