/*
 * Turns ad lifecycle, click, impression and failure callbacks into events. newEvent builds each
 * event and either passes it straight to eventSink or hands it to sendEvent, which queues offline
 * ads to offlineStore. Two gates decide what gets reported: the CSI pattern match against the
 * user-agent metadata, computed lazily and cached, and the iftsEnabled flag, read once at
 * construction. Every event carries the ad format, the request info and requestId. Offline ads
 * also get connectivity, a timestamp and an offline marker.
 */
package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzym;

import java.util.regex.Pattern;

/**
 * It converts ad events into CSI client actions.
 */
public final class AdEventReporter2
    implements LifecycleCallbacks,
      ClickListener,
      Pausable,
      AdFailureListener {

  /**
   * Null until isCsiPatternMatched first runs; after that it holds the cached match result for the
   * life of this instance.
   */
  @Nullable private Boolean csiPatternMatch;

  private final Context context;

  @NonNull private final ResultCallback3 eventSink;

  private final String requestId;

  private final boolean iftsEnabled;

  private final PatternMatcher adapterErrorMapper;

  private final AdRefPair adConfig;
  private final NetworkClient adRequest;

  private final EventQueue offlineStore;

  public AdEventReporter2(
      Context context,
      PatternMatcher adapterErrorMapper,
      AdRefPair adConfig,
      NetworkClient adRequest,
      EventQueue offlineStore,
      @NonNull ResultCallback3 eventSink,
      String requestId) {
    this.context = context;
    this.adapterErrorMapper = adapterErrorMapper;

    this.adConfig = adConfig;
    this.adRequest = adRequest;

    this.offlineStore = offlineStore;

    // Read only here, so config changes made later do not affect the onBlocked, onAdFailed and
    // onException reports of this instance.
    iftsEnabled = ConfigManager.getInstance().get(SignalKeyConstants.IFTS_ENABLED);
    this.eventSink = eventSink;
    this.requestId = requestId;
  }

  /**
   * Gets whether the CSI pattern has matched the current information.
   *
   * <p>The result is computed once and cached.
   */
  private boolean isCsiPatternMatched() {
    // The outer check skips the lock once the result is cached; the inner check stops a second
    // thread from computing it again.
    if (csiPatternMatch == null) {
      synchronized (this) {
        if (csiPatternMatch == null) {
          String pattern = ConfigManager.getInstance().get(SignalKeyConstants.CSI_PATTERN);
          ServiceLocator.getConfigReader();
          String metadata = AdUtil.getUserAgentMetadata(context);
          boolean matched = false;
          // A missing pattern or missing metadata leaves matched false, and that false is cached
          // like any other result.
          if (pattern != null && metadata != null) {
            try {
              matched = Pattern.matches(pattern, metadata);
            } catch (RuntimeException e) {
              // A malformed pattern is logged and counts as no match.
              ServiceLocator.getDateFormatter()
                  .reportException(e, "CsiActionsListener.isPatternMatched");
            }
          }
          csiPatternMatch = matched;
        }
      }
    }
    return csiPatternMatch;
  }

  private AdEventBuilder newEvent(String action) {
    AdEventBuilder event = AdEventBuilder.withAction(action);
    event.putAdFormat(adConfig, null);
    event.putAdInfo(adRequest);
    event.put("request_id", requestId);

    // ancn is the first adapter name; with an empty adapter list the key is omitted rather than
    // calling get(0).
    if (!adRequest.adapters.isEmpty()) {
      event.put("ancn", adRequest.adapters.get(0));
    }

    if (adRequest.isOfflineAd) {
      ServiceLocator.getConfigReader();
      event.put(
          "device_connectivity",
          true != AdUtil.isNetworkAvailable(context) ? "offline" : "online");
      event.put(
          "event_timestamp", String.valueOf(ServiceLocator.getRequestFactory().currentTimeMillis()));
      event.put("offline_ad", "1");
    }
    return event;
  }

  private void sendEvent(AdEventBuilder event) {
    // Offline events are not sent now: the label eventSink gives the event is wrapped with the
    // current time and the response's gws query id, then written to offlineStore.
    if (adRequest.isOfflineAd) {
      String label = eventSink.getLabel(event);
      SessionInfo info =
          new SessionInfo(
              ServiceLocator.getRequestFactory().currentTimeMillis(),
              adConfig.response.common.gwsQueryId,
              label,
              2);
      offlineStore.write(info);
    } else {
      eventSink.onEvent(event);
    }
  }

  @Override
  public void onResume() {
    if (!isCsiPatternMatched()) {
      return;
    }
    // Unlike the impression in pause, these adapter events skip sendEvent and go straight to
    // eventSink, even for offline ads.
    eventSink.onEvent(newEvent("adapter_impression"));
  }

  @Override
  public void onPause() {
    if (!isCsiPatternMatched()) {
      return;
    }
    eventSink.onEvent(newEvent("adapter_shown"));
  }

  @Override
  public void onBlocked() {
    if (!iftsEnabled) {
      return;
    }
    AdEventBuilder event = newEvent("ifts");
    event.put("reason", "blocked");
    eventSink.onEvent(event);
  }

  @Override
  public void pause() {
    // Offline ads record impressions even without a CSI match; online ads need the match.
    if (!isCsiPatternMatched() && !adRequest.isOfflineAd) {
      return;
    }

    AdEventBuilder event = newEvent("impression");
    sendEvent(event);
  }

  @Override
  public void onAdFailed(zzym error) {
    if (!iftsEnabled) {
      return;
    }

    int code = error.OooooOo;
    String message = error.Oooooo0;

    // For SDK errors, report the underlying cause when it comes from another domain.
    if (error.Oooooo.equals("com.google.android.gms.ads") && error.OoooooO != null) {
      if (!error.OoooooO.Oooooo.equals("com.google.android.gms.ads")) {
        zzym inner = error.OoooooO;
        code = inner.OooooOo;
        message = inner.Oooooo0;
      }
    }

    // A null subError leaves areec out of the event.
    String subError = adapterErrorMapper.extractMatch(message);

    AdEventBuilder event = newEvent("ifts");
    event.put("reason", "adapter");
    // Negative codes are not written to arec.
    if (code >= 0) {
      event.put("arec", String.valueOf(code));
    }
    if (subError != null) {
      event.put("areec", subError);
    }
    eventSink.onEvent(event);
  }

  @Override
  public void onException(zzccw exception) {
    if (!iftsEnabled) {
      return;
    }
    AdEventBuilder event = newEvent("ifts");
    event.put("reason", "exception");
    if (!TextUtils.isEmpty(exception.getMessage())) {
      event.put("msg", exception.getMessage());
    }
    eventSink.onEvent(event);
  }

  @Override
  public void onAdClicked() {
    // Clicks are reported only for offline ads, so they always end up in offlineStore through
    // sendEvent.
    if (!adRequest.isOfflineAd) {
      return;
    }
    AdEventBuilder event = newEvent("click");
    sendEvent(event);
  }
}
