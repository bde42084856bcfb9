/*
 * Gathers one bid signal per adapter key and combines them into a single future result.
 * collectSignals asks the bundle source for a map of key to bundles. For each key it submits a
 * task on the executor that loads the RTB adapter and has it fill a pending JSON future through a
 * SignalCollector callback. Each per-key future is bounded by a configured timeout on the
 * scheduler, and any failure is turned into a SignalFailureFallback result. All of them are then
 * handed to JsonResultTask. getResultFuture defers this whole process onto the executor.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.dynamic.fragment.ObjectWrapperImpl;

public final class AdSignalCollector implements FutureSource<StringBundleSetter> {
    private final ListeningExecutor executor;
    private final ScheduledExecutorService scheduler;
    public final String applicationSource;
    private final SignalBundleSource bundleSource;
    private final Context context;
    private final AdAdapter adAdapter;
    private final RtbAdapterCache rtbAdapterCache;

    public AdSignalCollector(ListeningExecutor executor, ScheduledExecutorService scheduler, String applicationSource, SignalBundleSource bundleSource, Context context, AdAdapter adAdapter, RtbAdapterCache rtbAdapterCache) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.applicationSource = applicationSource;
        this.bundleSource = bundleSource;
        this.context = context;
        this.adAdapter = adAdapter;
        this.rtbAdapterCache = rtbAdapterCache;
    }

    public final ListenableFuture collectSignals() {
        // Keys name adapters, and each value holds that adapter's bundles. Only the first bundle
        // of each list is used, so an empty list makes get(0) throw inside the submitted task
        // rather than here.
        Map<String, List<Bundle>> rawSignals = this.bundleSource.getBundles(this.applicationSource, this.adAdapter.adUnitId);
        List futuresList = new ArrayList();
        for (Map.Entry<String, List<Bundle>> entry : rawSignals.entrySet()) {
            String key = entry.getKey();
            List list = entry.getValue();
            // The request-level extras in oo000o carry one nested bundle per key. When oo000o is
            // null, or has no entry for this key, the adapter receives null.
            Bundle adUnitSpecificSignals = this.adAdapter.adRequest.oo000o;
            Bundle bundle = adUnitSpecificSignals != null ? adUnitSpecificSignals.getBundle(key) : null;
            // key, list and bundle are fresh locals on each pass, so every lambda captures its own
            // entry and not the last one.
            FutureWrapper signalTask = FutureWrapper.of(Futures.submitAsync(() -> {
                SettableFuture<JSONObject> result = new SettableFuture<>();
                // loadAdapter must run before getAdapter. If no adapter is found for the key,
                // requireNonNull throws a NullPointerException inside the task.
                this.rtbAdapterCache.loadAdapter(key);
                RemoteAdService2 adapter = this.rtbAdapterCache.getAdapter(key);
                Objects.requireNonNull(adapter);
                // The pending result goes to the callback, so the adapter's reply, and not this
                // task, completes it.
                SignalCollector callback = new SignalCollector(key, adapter, result);
                adapter.initialize(
                        ObjectWrapperImpl.wrap(this.context),
                        this.applicationSource,
                        bundle,
                        (Bundle) list.get(0),
                        this.adAdapter.adSize,
                        callback
                );
                // This returns the still-pending future, so the task can end before the adapter
                // answers.
                return result;
            }, this.executor));
            SignalKeys timeout = SignalKeyConstants.signalTimeoutMillis;
            // The config value is unboxed from a Long. For example, a setting of 1000 gives each
            // key one second before its timeout fires.
            long timeoutMs = ((Long) ConfigManager.getInstance().get(timeout)).longValue();
            FutureWrapper timedSignal = (FutureWrapper) Futures.withTimeout(
                    signalTask,
                    timeoutMs,
                    TimeUnit.MILLISECONDS,
                    this.scheduler
            );
            // Catching Throwable covers timeouts, a missing adapter and adapter errors alike. Each
            // of these yields the key's fallback result, so one bad adapter does not fail the
            // whole batch.
            ListenableFuture safeSignal = Futures.catching(timedSignal, Throwable.class, new SignalFailureFallback(key), this.executor);
            futuresList.add(safeSignal);
        }
        return Futures.whenAllSucceed(futuresList).call(new JsonResultTask(futuresList), this.executor);
    }

    @Override
    public final ListenableFuture<StringBundleSetter> getResultFuture() {
        // Submitting through the executor keeps the bundle lookup and loop off the caller's
        // thread.
        return Futures.submitAsync(this::collectSignals, this.executor);
    }
}
