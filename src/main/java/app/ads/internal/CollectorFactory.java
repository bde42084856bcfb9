package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * The device records SignalPayloadCollector's maps read: the signal service's answer, asked for once in the
 * background, and GassClient's default record until it has come (or when the service is missing).
 */
public final class CollectorFactory {
    private final Future<EventInfo> serviceInfo;

    private CollectorFactory(Future<EventInfo> serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    /** The logger is the caller's; GassClient reports no events. */
    public static CollectorFactory create(Context context, Executor executor, SignalLogger logger, AdSessionConfig config) {
        // Chosen: the session's id (the SDK version) is sent as the app version; the tree passes nothing else.
        FutureTask<EventInfo> task = new FutureTask<>(
                () -> new GassClient(context, context.getPackageName(), config.getId()).awaitSignal(1));
        executor.execute(task);
        return new CollectorFactory(task);
    }

    public final EventInfo getBaseEventInfo() {
        return GassClient.createDefaultSignal();
    }

    /** Never waits: before the answer is in, the default record stands in. */
    public final EventInfo getEventInfo() {
        if (serviceInfo.isDone()) {
            try {
                return serviceInfo.get();
            } catch (InterruptedException | ExecutionException e) {
                // A failed request leaves the default record.
            }
        }
        return getBaseEventInfo();
    }
}
