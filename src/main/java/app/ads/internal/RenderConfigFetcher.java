/*
 * Turns a signal result into a future of a rendered ad by walking the response's ad configs as a
 * waterfall. It first picks an error message from the response code or the public error, and can
 * fail at once on a non-2xx code. Otherwise it starts from an already failed future and, for each
 * config that has an accepting loader, chains a recovery step that tries that loader under a
 * timeout only if everything before it failed.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzczn;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RenderConfigFetcher<AdT> implements AsyncFunction {

    private final KeyedScheduledOperation taskDescriptor;
    private final EventLogger2 eventLogger;
    private final ListenerBroadcaster2 requestSource;
    private final UrlBuilder viewInfo;
    private final StringTaskDispatcher dispatcher;
    private final AdLoader2<AdT> adLoader;
    private final Executor executor;
    private final ScheduledExecutorService scheduler;
    private final LoadRecorder recorder;

    public RenderConfigFetcher(final KeyedScheduledOperation taskDescriptor,
                               final EventLogger2 eventLogger,
                               final ListenerBroadcaster2 requestSource,
                               final UrlBuilder viewInfo,
                               final StringTaskDispatcher dispatcher,
                               final AdLoader2<AdT> adLoader,
                               final Executor executor,
                               final ScheduledExecutorService scheduler,
                               final LoadRecorder recorder) {
        this.taskDescriptor = taskDescriptor;
        this.eventLogger = eventLogger;
        this.requestSource = requestSource;
        this.viewInfo = viewInfo;
        this.dispatcher = dispatcher;
        this.adLoader = adLoader;
        this.executor = executor;
        this.scheduler = scheduler;
        this.recorder = recorder;
    }

    @Override
    public final ListenableFuture apply(final Object input) throws Exception {
        final AdRefPair signalResult = (AdRefPair) input;
        final int responseCode = signalResult.response.common.responseCode;
        String message = "No ad config.";

        // Worked cases: code 0 keeps "No ad config."; 204 gives "No fill." unless the noFill flag
        // is on; 302 gives the redirect message; 500 gives "Received error HTTP response code:
        // 500".
        if (!(responseCode == 0)) {
            if (responseCode < 200 || responseCode >= 300) {
                if (responseCode >= 300 && responseCode < 400) {
                    message = "No location header to follow redirect or too many redirects.";
                } else {
                    message = new StringBuilder(46).append("Received error HTTP response code: ").append(responseCode).toString();
                }
            } else {
                if (!ConfigManager.getInstance().get(SignalKeyConstants.noFill).booleanValue()) {
                    message = "No fill.";
                }
            }
        }

        // A public error's description, when present, replaces whatever message the response code
        // produced.
        ErrorResponse errorResponse = signalResult.response.common.publicError;
        if (errorResponse != null) {
            message = errorResponse.getDescription();
        }

        // With the errorCheck flag on, any non-zero code outside 200–299 ends here, so no renderer
        // is tried; code 0 and 2xx codes carry on.
        if (ConfigManager.getInstance().get(SignalKeyConstants.errorCheck).booleanValue() &&
                (responseCode != 0 && (responseCode < 200 || responseCode >= 300))) {
            ListenableFuture immediate = Futures.immediateFailedFuture(new zzczn(3, message));
            return immediate;
        }

        // Start from a failed future; every usable ad source below chains a fallback render attempt onto it
        KeyedScheduledOperation helper = this.taskDescriptor;
        ActionKey key = ActionKey.RENDER_CONFIG_INIT;
        // The seed has already failed with a zzczn built from 3 and the message, so a response
        // with no usable config resolves to exactly that failure.
        TaggedFuture future = TaskFactory.create(Futures.immediateFailedFuture(new zzczn(3, message)), key, helper).build();

        this.requestSource.addListener(new SignalProcessor(signalResult, this.dispatcher, this.viewInfo), this.executor);

        // This pass only records outcomes and chains nothing: every config gets a start record,
        // and one where no label yields an accepting loader also gets a failure with 0L and an
        // error created from 1.
        if (ConfigManager.getInstance().get(SignalKeyConstants.waterfall).booleanValue()) {
            for (final NetworkClient sourceConfig : signalResult.response.adConfigs) {
                this.recorder.recordStart(sourceConfig);
                Iterator adSourceIterator = sourceConfig.renderers.iterator();
                boolean loaded = false;
                while (adSourceIterator.hasNext()) {
                    String label = (String) adSourceIterator.next();
                    final AdLoaderStrategy<AdT> adFactory = adLoader.getLoader(sourceConfig.adType, label);
                    if (adFactory == null) {
                        continue;
                    }
                    final AdRefPair details = signalResult;
                    boolean canLoad = adFactory.canLoad(details, sourceConfig);
                    if (canLoad) {
                        loaded = true;
                        break;
                    }
                }
                if (!loaded) {
                    this.recorder.recordFailure(sourceConfig, 0L, AdErrorFactory.createError(1, null, null));
                }
            }
        }

        // index counts every config, matched or not, so a step name keeps the config's position;
        // for example the third config using label x gives "render-config-2-x".
        int index = 0;
        for (final NetworkClient sourceConfig : signalResult.response.adConfigs) {
            Iterator adSourceIterator = sourceConfig.renderers.iterator();
            while (adSourceIterator.hasNext()) {
                String label = (String) adSourceIterator.next();
                final AdLoaderStrategy<AdT> adFactory = adLoader.getLoader(sourceConfig.adType, label);
                if (adFactory == null) {
                    continue;
                }
                final AdRefPair details = signalResult;
                boolean canLoad = adFactory.canLoad(details, sourceConfig);
                if (canLoad) {
                    // Only the first label whose loader accepts the config is chained; the break
                    // below skips that config's remaining labels.
                    TaskChain chain = this.taskDescriptor.chain(ActionKey.RENDER_CONFIG_WATERFALL, future);
                    int length = String.valueOf(label).length();
                    String name = new StringBuilder(length + 26).append("render-config-").append(index).append("-").append(label).toString();
                    chain = chain.withName(name);
                    // The step runs only when the previous future failed, so a config is tried
                    // only after every earlier one failed, and its success ends the waterfall.
                    TaskChain chain2 = chain.catchFailure(Throwable.class, new AsyncFunction() {

                        @Override
                        public final ListenableFuture apply(final Object param) throws Exception {
                            EventLogger2 logger = eventLogger;
                            AdResponse response = signalResult.response.common;
                            // The load is bounded by the config's renderTimeoutMs on the shared
                            // scheduler, and the logger tracks this timed future, so a timeout
                            // fails the step and passes control to the next config.
                            final ListenableFuture timed = Futures.withTimeout(adFactory.loadAd(signalResult, sourceConfig), sourceConfig.renderTimeoutMs, TimeUnit.MILLISECONDS, scheduler);
                            logger.trackFuture(response, sourceConfig, timed);
                            return timed;
                        }
                    });
                    // Reassigning future makes the next config chain onto this one, giving one
                    // linear chain whose final result is the first success in config order or the
                    // last failure.
                    future = chain2.build();
                    break;
                }
            }
            ++index;
        }
        return future;
    }
}
