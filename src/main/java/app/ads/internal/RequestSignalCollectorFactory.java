package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Builds the request's signal collector from its sources, timed as SignalsRequestProvider
 * .createSignalCollector times them (app id, device and executor without a limit, the scheduled
 * context by its flag). The lazy sources are taken when the collector is built.
 */
public final class RequestSignalCollectorFactory {
    private RequestSignalCollectorFactory() {
    }

    public static SignalCollector3<JSONObject> create(RequestHelper requestHelper, Object extraSource, PackageSignalSource packageSource,
            NameListSignalSource nameListSource, LazyValue<? extends DeviceSignalSource> deviceSource,
            LazyValue<? extends AppContextSignalSource> appContextSource, LazyValue<? extends EnvironmentSignalSource> environmentSource,
            LazyValue<? extends ContextInfoSignalSource> contextInfoSource, LazyValue<? extends AppIdSignalSource> appIdSource,
            LazyValue<? extends ScheduledContextSignalSource> scheduledSource, LazyValue<? extends ExecutorSignalSource> executorSource,
            ListeningExecutor executor, ScheduledExecutorService scheduler) {
        long timeout = ConfigManager.getInstance().get(Flags.scheduledSignalTimeout).longValue();
        ImmutableItemSet sources = ImmutableItemSet.of(
            new TimedSignalSource<JSONObject>(appIdSource.get(), 0L, scheduler),
            new TimedSignalSource<JSONObject>(scheduledSource.get(), timeout, scheduler),
            new TimedSignalSource<JSONObject>(deviceSource.get(), 0L, scheduler),
            new TimedSignalSource<JSONObject>(executorSource.get(), 0L, scheduler),
            StaticSignalSource.create(),
            appContextSource.get(),
            contextInfoSource.get(), nameListSource, packageSource, environmentSource.get(), extraSource);
        return new SignalCollector3<>(executor, sources);
    }
}
