/*
 * Turns ad lifecycle, click and failure callbacks into query events tagged with an action and
 * sends them. Every event starts in createEvent, which copies request and ad details and, for
 * offline ads, adds connectivity and time. Impression and click events go through dispatchEvent,
 * so offline ads store them in the event queue instead of sending them; all other events are sent
 * at once. Adapter events depend on a cached match of the configured pattern against the WebView
 * user agent, and ifts events depend on a flag read at construction.
 */
package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzym;

import java.util.regex.Pattern;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

public final class ImpressionReporter implements Pausable, ClickListener, AdFailureListener, LifecycleCallbacks {

    private final Context context;

    private final NetworkClient adConfig;

    private final AdRefPair adRequestInfo;

    private final PatternMatcher adapterMapper;

    private final boolean iftsEnabled;

    private final RequestBuilder2 eventFactory;

    private final EventQueue eventSink;

    /**
     * Null until the first isPatternMatched call, then fixed for the life of this reporter.
     */
    @Nullable
    private Boolean patternMatchCache;

    public ImpressionReporter(Context context2, PatternMatcher adapterErrorMapper, RequestBuilder2 csiEventFactory, AdRefPair requestInfo, NetworkClient config, EventQueue offlineEventStore) {
        this.context = context2;
        this.adapterMapper = adapterErrorMapper;
        this.eventFactory = csiEventFactory;
        this.adRequestInfo = requestInfo;
        this.adConfig = config;
        this.eventSink = offlineEventStore;
        // Read once, so later config changes do not reach this reporter.
        this.iftsEnabled = ConfigManager.getInstance().get(ConfigKeys.IFTS_ENABLED).booleanValue();
    }

    private final boolean isPatternMatched() {
        if (this.patternMatchCache == null) {
            synchronized (this) {
                // Checked again inside the lock so only one thread computes the match; later calls
                // skip the lock entirely.
                if (this.patternMatchCache == null) {
                    String pattern = ConfigManager.getInstance().get(ConfigKeys.CSI_PATTERN);
                    ServiceLocator.getConfigReader();
                    String userAgent = AdUtil.getWebViewUserAgent(this.context);
                    boolean matched = false;
                    // A missing pattern or user agent, or a regex that throws, caches false, and
                    // the match is never retried.
                    if (pattern != null && userAgent != null) {
                        try {
                            matched = Pattern.matches(pattern, userAgent);
                        } catch (RuntimeException e) {
                            ServiceLocator.getDateFormatter().reportException(e, "CsiActionsListener.isPatternMatched");
                        }
                    }
                    this.patternMatchCache = Boolean.valueOf(matched);
                }
            }
        }
        return this.patternMatchCache.booleanValue();
    }

    private final QueryInfoBuilder createEvent(String str) {
        QueryInfoBuilder event = this.eventFactory.newCall();
        event.putQueryInfo(this.adRequestInfo.response.common);
        event.putAdInfo(this.adConfig);
        event.put("action", str);
        // Only the first adapter name is reported, as ancn.
        if (!this.adConfig.adapters.isEmpty()) {
            event.put("ancn", this.adConfig.adapters.get(0));
        }
        if (this.adConfig.isOfflineAd) {
            ServiceLocator.getConfigReader();
            // The value is offline when no network is available and online otherwise.
            event.put("device_connectivity", true != AdUtil.isNetworkAvailable(this.context) ? "offline" : "online");
            event.put("event_timestamp", String.valueOf(ServiceLocator.getRequestFactory().currentTimeMillis()));
            event.put("offline_ad", "1");
        }
        return event;
    }

    // Offline ads are queued for later delivery; others are sent right away
    private final void dispatchEvent(QueryInfoBuilder queryInfo) {
        if (this.adConfig.isOfflineAd) {
            String queryString = queryInfo.getQueryString();
            // Chosen: the offline event is keyed by the response's gws query id (as AdEventReporter2).
            this.eventSink.write(new SessionInfo(ServiceLocator.getRequestFactory().currentTimeMillis(), this.adRequestInfo.response.common.gwsQueryId, queryString, 2));
            return;
        }
        queryInfo.send();
    }

    @Override
    public final void onResume() {
        if (isPatternMatched()) {
            createEvent("adapter_impression").send();
        }
    }

    @Override
    public final void onBlocked() {
        if (this.iftsEnabled) {
            QueryInfoBuilder event = createEvent("ifts");
            event.put("reason", "blocked");
            event.send();
        }
    }

    @Override
    public final void pause() {
        // Offline ads record impressions even when the pattern does not match.
        if (isPatternMatched() || this.adConfig.isOfflineAd) {
            dispatchEvent(createEvent("impression"));
        }
    }

    @Override
    public final void onAdFailed(zzym error) {
        if (this.iftsEnabled) {
            QueryInfoBuilder event = createEvent("ifts");
            event.put("reason", "adapter");
            int i = error.OooooOo;
            String str = error.Oooooo0;
            // Prefer the underlying cause when the top-level error has no domain
            if (error.Oooooo.equals("") && error.OoooooO != null && !error.OoooooO.Oooooo.equals("")) {
                i = error.OoooooO.OooooOo;
                str = error.OoooooO.Oooooo0;
            }
            // A negative code is left out of the event.
            if (i >= 0) {
                event.put("arec", String.valueOf(i));
            }
            String mappedError = this.adapterMapper.extractMatch(str);
            // areec is added only when the mapper finds a match in the message.
            if (mappedError != null) {
                event.put("areec", mappedError);
            }
            event.send();
        }
    }

    @Override
    public final void onException(zzccw exception) {
        if (this.iftsEnabled) {
            QueryInfoBuilder event = createEvent("ifts");
            event.put("reason", "exception");
            if (!TextUtils.isEmpty(exception.getMessage())) {
                event.put("msg", exception.getMessage());
            }
            event.send();
        }
    }

    @Override
    public final void onAdClicked() {
        // Clicks are reported only for offline ads, and then through the queue.
        if (this.adConfig.isOfflineAd) {
            dispatchEvent(createEvent("click"));
        }
    }

    @Override
    public final void onPause() {
        if (isPatternMatched()) {
            createEvent("adapter_shown").send();
        }
    }
}
