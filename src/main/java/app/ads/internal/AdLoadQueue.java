/*
 * Runs one ad load at a time through adBuilder and queues further requests in pendingTopOffs until
 * the current load is done. Loads start in tryLoadNext, reached through scheduleNext or through
 * the scheduler listener, which passes currentRequest again. A request is loaded only when its
 * session is non-null and adFactory has an adapter for it; otherwise the next queued request is
 * tried. While a load runs, maybeReuse lets one caller with an equal session claim its result,
 * tracked in state. pendingTopOffs has its own lock, which tryLoadNext takes while already holding
 * the instance lock.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

import java.util.LinkedList;

import javax.annotation.concurrent.GuardedBy;

/**
 * Queues, performs, and caches ad loads.
 *
 * @param <AdT> the type of ad loaded by this queue
 */
public final class AdLoadQueue<AdT extends AdRequestContext> {
    private final AdRequestHandler adFactory;
    private final ListenerHolder scheduler;
    private final AdBuilder<AdT> adBuilder;
    /**
     * The raw cast lets the ResultHandler, which holds this queue, act as the typed load callback.
     */
    private final FutureCallback<AdLoadState2<AdT>> loadCallback =
            (FutureCallback<AdLoadState2<AdT>>) (FutureCallback) new ResultHandler(this);

    // Load requests waiting to be performed.
    @GuardedBy("this.pendingTopOffs")
    private final LinkedList<TaskRunner> pendingTopOffs;

    // 1 when free, 2 after the current load was handed out, 3 after a request did not match it.
    @GuardedBy("this")
    private int state = 1;

    // Future of the load request.
    @GuardedBy("this")
    private ListenableFuture<AdLoadState2<AdT>> loadFuture;

    // Load request most recently sent to <code>adBuilder</code> for loading.
    @GuardedBy("this")
    private TaskRunner currentRequest;

    // Result of the load in progress.
    @GuardedBy("this")
    private SettableFuture2<AdLoadState2<AdT>> currentResult;

    public AdLoadQueue(AdRequestHandler adFactory, ListenerHolder scheduler,
                       AdBuilder<AdT> adBuilder) {
        this.adFactory = adFactory;
        this.scheduler = scheduler;
        this.adBuilder = adBuilder;
        pendingTopOffs = new LinkedList<>();

        // If a load is still running when this fires, tryLoadNext just queues currentRequest
        // again.
        scheduler.setListener(() -> {
            synchronized (this) {
                tryLoadNext(currentRequest);
            }
        });
    }

    public static void scheduleNext(AdLoadQueue queue,
                                    TaskRunner nextRequest) {
        queue.tryLoadNext(nextRequest);
    }

    private final synchronized void tryLoadNext(TaskRunner nextRequest) {
        synchronized (pendingTopOffs) {
            // When the config flag requires settings and the app settings are not available, every
            // queued request is dropped and nothing starts.
            if (ConfigManager.getInstance().get(SignalKeyConstants.PRELOAD_REQUIRES_SETTINGS).booleanValue()
                    && !ServiceLocator.getDateFormatter().getSettingsStore().getAppSettings().isAvailable()) {
                pendingTopOffs.clear();
                return;
            }
            // While busy, a non-null request is kept for later; a null one changes nothing.
            if (!isLoadIdle()) {
                if (nextRequest != null) {
                    pendingTopOffs.add(nextRequest);
                }
                return;
            }
            if (nextRequest == null && pendingTopOffs.isEmpty()) {
                return;
            }
            // An explicit request takes precedence; otherwise the oldest queued request is loaded
            // first.
            if (nextRequest == null) {
                nextRequest = pendingTopOffs.pollFirst();
            }
        }
        // Example: a queued request with a null session is skipped and tryLoadNext(null) polls the
        // next one; this repeats until a loadable request is found or the queue is empty.
        if (nextRequest.getSession() != null
                && adFactory.hasAdapter(nextRequest.getSession())) {
            currentRequest = nextRequest.fork();
            // A fresh result future per load; maybeReuse chains callers onto it, and the load
            // callback reads it through getCurrentResult.
            currentResult = SettableFuture2.create();
            loadFuture = adBuilder.buildAd(currentRequest);
            // The callback runs on the caller's executor, not the one that built the ad.
            Futures.addCallback(loadFuture, loadCallback, nextRequest.getExecutor());
        } else {
            tryLoadNext(null);
        }
    }

    /**
     * Idle when no load has started yet or the last one has finished.
     */
    private final boolean isLoadIdle() {
        return loadFuture == null || loadFuture.isDone();
    }

    public final void addPendingTopOff(TaskRunner request) {
        synchronized (pendingTopOffs) {
            pendingTopOffs.add(request);
        }
    }

    /**
     * Returns null when no load runs, when a caller already claimed it (state 2), or when sessions
     * differ (state 3). Example: a load for session S runs with state 1; a request with S gets a
     * future and state becomes 2; a second request with S then gets null.
     */
    public final synchronized ListenableFuture<AdLoadPair<AdT>> maybeReuse(TaskRunner request) {
        if (isLoadIdle()) {
            return null;
        }
        if (state == 2) {
            return null;
        }
        if (currentRequest.getSession() == null
                || request.getSession() == null
                || !currentRequest.getSession().equals(request.getSession())) {
            state = 3;
            return null;
        }
        state = 2;
        return Futures.transformAsync(
                currentResult,
                pf -> {
                    // currentRequest is read when the result arrives, under the lock, not when
                    // maybeReuse was called.
                    synchronized (this) {
                        return Futures.immediateFuture(
                                new AdLoadPair<>(pf, currentRequest));
                    }
                },
                request.getExecutor());
    }

    public static SettableFuture2 getCurrentResult(AdLoadQueue queue) {
        return queue.currentResult;
    }

    public static TaskRunner getCurrentRequest(AdLoadQueue queue) {
        return queue.currentRequest;
    }

    public static AdBuilder getAdBuilder(AdLoadQueue queue) {
        return queue.adBuilder;
    }

    public static AdRequestHandler getAdFactory(AdLoadQueue queue) {
        return queue.adFactory;
    }

    public static int getState(AdLoadQueue queue) {
        return queue.state;
    }

    /**
     * newState is ignored; the state is always reset to 1 and 1 is returned.
     */
    public static int resetState(AdLoadQueue queue, int newState) {
        queue.state = 1;
        return 1;
    }
}
