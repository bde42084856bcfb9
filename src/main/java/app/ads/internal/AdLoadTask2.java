package app.ads.internal;

import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzzd;

import java.util.concurrent.Executor;

/**
 * One preload request of CachedAdLoader, queued in an AdLoadQueue: the component builder and
 * request params the queue's AdBuilder loads with, and the pool key (loaderParams) the queue
 * matches and stores the loaded ad under.
 */
public final class AdLoadTask2<R extends AdLoaderSource<AdT>, AdT extends AdRequestContext> implements TaskRunner {
    public final RequestComponentBuilder<R> builder;
    public final AdRequestParams params;
    public final zzys signal;
    public final String adUnitId;
    public final Executor executor;
    public final zzzd nativeOptions;
    public final Equatable loaderParams;

    public AdLoadTask2(RequestComponentBuilder<R> builder, AdRequestParams params, zzys signal, String adUnitId,
            Executor executor, zzzd nativeOptions, Equatable loaderParams) {
        this.builder = builder;
        this.params = params;
        this.signal = signal;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.nativeOptions = nativeOptions;
        this.loaderParams = loaderParams;
    }

    @Override
    public final Equatable getSession() {
        return loaderParams;
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    /** The queue keeps its own copy of the request it loads. */
    @Override
    public final TaskRunner fork() {
        return new AdLoadTask2<>(builder, params, signal, adUnitId, executor, nativeOptions, loaderParams);
    }

    @Override
    public final void runTask(Runnable task) {
        executor.execute(task);
    }
}
