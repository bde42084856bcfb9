/*
 * Turns ad lifecycle callbacks into tracking pings: each callback picks a URL list from adData,
 * has urlBuilder expand it with adParams, and passes the result to eventSink. onClosed and pause
 * are synchronized and share two flags. initiated makes onClosed run its body once, and
 * signalsSent switches later pause calls from impression pings to a combined signals URL. Config
 * and flag checks choose between logging at once and logging through a future callback that
 * receives this reporter. Static accessors expose the context, parameters, data, URL builder and
 * sink to other classes.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzym;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class AdEventReporter
  implements AdOverlayListener, CloseCallback, Pausable, ClickListener, EventListener3, AdFailureListener
{
  private final Context context;
  private final Executor executor;
  private final ScheduledExecutorService scheduler;
  private final AdRefPair adParams;
  private final NetworkClient adData;
  private final UrlBuilder urlBuilder;
  private final EventLogger eventSink;
  private final AuthProvider signalProvider;
  /**
   * Held weakly, so the view handed to the signal generator in onClosed can be null once the view
   * is gone.
   */
  private final WeakReference<View> viewRef;
  private final TouchEventTracker errorHandler;
  private final RenderingContext configStore;
  /**
   * Becomes true after the first pause call, and stays true from then on.
   */
  @GuardedBy("this")
  private boolean signalsSent;
  /**
   * Becomes true on the first onClosed call, so every later call does nothing.
   */
  @GuardedBy("this")
  private boolean initiated;
  
  public AdEventReporter(final Context context, final Executor executor, final ScheduledExecutorService scheduler, final AdRefPair signalResult, final NetworkClient adData, final UrlBuilder urlBuilder, final EventLogger eventSink, final View view, final AuthProvider signalProvider, final TouchEventTracker errorHandler, final RenderingContext configStore, final byte[] array) {
    this.context = context;
    this.executor = executor;
    this.scheduler = scheduler;
    this.adParams = signalResult;
    this.adData = adData;
    this.urlBuilder = urlBuilder;
    this.eventSink = eventSink;
    this.signalProvider = signalProvider;
    this.viewRef = new WeakReference<View>(view);
    this.errorHandler = errorHandler;
    this.configStore = configStore;
  }
  
  @Override
  public final void onAppEvent(final RemoteVersionSource versionInfo, final String s, final String s2) {
    final EventLogger eventSink = this.eventSink;
    final UrlBuilder urlBuilder = this.urlBuilder;
    // Reward pings come from videoRewardUrls combined with versionInfo; the two string arguments
    // play no part in them.
    eventSink.logAll(urlBuilder.getEventUrl(this.adData, this.adData.videoRewardUrls, versionInfo));

  }
  
  /**
   * Pause, resume and destroy callbacks send no pings.
   */
  @Override
  public final void onPause2() {
  }
  
  @Override
  public final void onResume2() {
  }
  
  @Override
  public final synchronized void onClosed() {
    // Both branches below set initiated, and the synchronized modifier stops two threads from both
    // passing this check.
    if (!this.initiated) {
      String signal;
      // Signals are generated only when the adLoaderHolder setting is on; otherwise null goes into
      // the URL or the callback.
      if (ConfigManager.getInstance().get(SignalKeyConstants.adLoaderHolder)) {
        signal = this.signalProvider.getGenerator().generateSignals(this.context, this.viewRef.get(), null);
      }
      else {
        signal = null;
      }
      // Reads as (listProvider && signalsEnabled) || !signalsFlag. For example, with listProvider
      // off and signalsFlag off, logging happens at once; with listProvider off and signalsFlag
      // on, the future path below is used.
      if (ConfigManager.getInstance().get(SignalKeyConstants.listProvider) && this.adParams.adRef.adapter.signalsEnabled || !Flags.signalsFlag.get()) {
        final EventLogger eventSink = this.eventSink;
        final UrlBuilder urlBuilder = this.urlBuilder;
        final AdRefPair adParams = this.adParams;
        final NetworkClient adData = this.adData;
        // The false argument sets this ping apart from the one pause sends later with true.
        eventSink.logAll(urlBuilder.getSignalsUrl(adParams, adData, false, signal, null, adData.adLoadUrls));
        this.initiated = true;
        return;
      }
      // Wraps an already completed null future, caps it at dialogHolder milliseconds on the
      // scheduler, and hands the result to a StringResultCallback that holds this reporter and the
      // signal, run on executor.
      final FutureWrapper<String> of = FutureWrapper.of(Futures.immediateFuture(null));
      Futures.addCallback(Futures.withTimeout(of, ConfigManager.getInstance().get(SignalKeyConstants.dialogHolder), TimeUnit.MILLISECONDS, scheduler), new StringResultCallback(this, signal), this.executor);
      this.initiated = true;
    }
  }
  
  @Override
  public final synchronized void pause() {
    // On the first call, impression and manual tracking pings go out as two separate batches. On
    // later calls, one signals URL with the flag set to true goes out, built from adLoadUrls
    // followed by manualTrackingUrls.
    if (this.signalsSent) {
      // A new list is built here so that addAll does not change adData's own adLoadUrls.
      final List<String> list = new ArrayList<String>(this.adData.adLoadUrls);
      list.addAll(this.adData.manualTrackingUrls);
      this.eventSink.logAll(this.urlBuilder.getSignalsUrl(this.adParams, this.adData, true, null, null, list));
    }
    else {
      final EventLogger eventSink = this.eventSink;
      final UrlBuilder urlBuilder = this.urlBuilder;
      final AdRefPair adParams = this.adParams;
      final NetworkClient adData = this.adData;
      eventSink.logAll(urlBuilder.getUrls(adParams, adData, adData.impressionUrls));
      final EventLogger eventSink2 = this.eventSink;
      final UrlBuilder urlBuilder2 = this.urlBuilder;
      final AdRefPair adParams2 = this.adParams;
      final NetworkClient adData2 = this.adData;
      eventSink2.logAll(urlBuilder2.getUrls(adParams2, adData2, adData2.manualTrackingUrls));
    }
    // Set after either branch, so only the first pause sends impression pings.
    this.signalsSent = true;
  }
  
  @Override
  public final void dispatchEvent(final zzym signalEvent) {
    // Presentation-error pings go out only when the pgProvider setting is on.
    if (ConfigManager.getInstance().get(SignalKeyConstants.pgProvider)) {
      // Level 2 and the event's OooooOo value pick which presentation-error URLs apply.
      final List<String> urlsForLevel = UrlBuilder.getUrlsForLevel(2, signalEvent.OooooOo, this.adData.presentationErrorUrls);
      this.eventSink.logAll(this.urlBuilder.getUrls(this.adParams, this.adData, urlsForLevel));
    }
  }
  
  @Override
  public final void onAdClicked() {
    // Uses the same test as onClosed, with clickFlag in place of signalsFlag.
    if (ConfigManager.getInstance().get(SignalKeyConstants.listProvider) && this.adParams.adRef.adapter.signalsEnabled || !Flags.clickFlag.get()) {
      final EventLogger eventSink = this.eventSink;
      final List<String> urls = this.urlBuilder.getUrls(this.adParams, this.adData, this.adData.clickUrls);
      ServiceLocator.getConfigReader();
      int n;
      // Click pings are logged at level 2 when the network is available, and at level 1 otherwise.
      if (AdUtil.isNetworkAvailable(this.context)) {
        n = 2;
      }
      else {
        n = 1;
      }
      eventSink.logAllWithLevel(urls, n);
    }
    else {
      // When clickFlag is on and the listProvider test fails, the click waits for the error
      // handler's signal future. Any Throwable is mapped by EmptyErrorMapper on the UI executor,
      // and ResultListener2 then gets this reporter on executor.
      Futures.addCallback(Futures.catching(FutureWrapper.of(this.errorHandler.getSignalFuture()), Throwable.class, (Transformer) EmptyErrorMapper.INSTANCE, ThreadPools.uiExecutor), new ResultListener2(this), this.executor);
    }
  }
  
  @Override
  public final void onStart() {
    final EventLogger eventSink = this.eventSink;
    final UrlBuilder urlBuilder = this.urlBuilder;
    final AdRefPair adParams = this.adParams;
    final NetworkClient adData = this.adData;
    // Video start fires the videoStartUrls pings.
    eventSink.logAll(urlBuilder.getUrls(adParams, adData, adData.videoStartUrls));
  }
  
  @Override
  public final void onStop() {
    final EventLogger eventSink = this.eventSink;
    final UrlBuilder urlBuilder = this.urlBuilder;
    final AdRefPair adParams = this.adParams;
    final NetworkClient adData = this.adData;
    // Video stop fires the videoCompleteUrls pings.
    eventSink.logAll(urlBuilder.getUrls(adParams, adData, adData.videoCompleteUrls));
  }
  
  @Override
  public final void onDestroy() {
  }

  /**
   * Static accessors return this reporter's private fields to code outside the class.
   */
  public static Context getContext(final AdEventReporter reporter) {
    return reporter.context;
  }

  public static AdRefPair getAdParams(final AdEventReporter reporter) {
    return reporter.adParams;
  }

  public static NetworkClient getAdData(final AdEventReporter reporter) {
    return reporter.adData;
  }

  public static UrlBuilder getUrlBuilder(final AdEventReporter reporter) {
    return reporter.urlBuilder;
  }

  public static EventLogger getEventSink(final AdEventReporter reporter) {
    return reporter.eventSink;
  }

  // Failed-to-show events of AdsComponent2's AdEventBroadcaster2 set: the presentation-error pings of dispatchEvent.
  @Override
  public final void onAdFailed(final zzym error) {
    dispatchEvent(error);
  }

  @Override
  public final void onBlocked() {
    // The code AdEventBroadcaster2 hands on for a blocked ad (NoOpConsumer2).
    dispatchEvent(AdErrorFactory.createError(11, null, null));
  }

  @Override
  public final void onException(final com.google.android.gms.internal.ads.zzccw exception) {
    // An exception carries no error code, so no presentation-error URL level applies.
  }
}
