/*
 * Pushes the ad's viewability state to its web view as an "AFMA_updateActiveView" event. Each
 * onResult call updates one shared AdConfig2 record: a visibility flag that pausing forces off, a
 * timestamp and the latest view state. The record is sent only while the tracker is active, and
 * activate sends it at once. Serialization happens on the caller's thread and delivery runs on the
 * executor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import com.google.android.gms.common.util.Clock;
import ads.compat.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewTracker implements EventListener2 {
	private final Executor executor;
	private final ActiveViewSerializer jsonBuilder;
	private final Clock clock;
	private AdWebView2 webView;
	private boolean isActive = false;
	private boolean isPaused = false;
	private final AdConfig2 state = new AdConfig2();

	public ActiveViewTracker(Executor executor, ActiveViewSerializer jsonBuilder, Clock clock) {
		this.executor = executor;
		this.jsonBuilder = jsonBuilder;
		this.clock = clock;
	}

	/**
	 * Serializes on the calling thread and posts only the delivery. With no web view set, the JSON
	 * is built and then dropped. A JSONException is logged and not rethrown, so callers never see
	 * serialization failures.
	 */
	private final void notifyWebView() {
		try {
			JSONObject object = jsonBuilder.serialize(state);
			if (webView != null) {
				executor.execute(() -> webView.onEventWithData("AFMA_updateActiveView", object));
			}
			return;
		} catch (JSONException e) {
			AdLogger.logVerboseError("Failed to call video active view js",
					e);
			return;
		}
	}

	public final void activate() {
		isActive = true;
		notifyWebView();
	}

	@Override
	public final void onResult(ViewabilityState viewState) {
		AdConfig2 state = this.state;
		// Pausing wins over visibility. If paused, enabled is false even when fullyVisible is
		// true, and it returns to fullyVisible on the next result after setPaused(false).
		state.enabled = isPaused ? false : viewState.fullyVisible;
		state.timestamp = clock.elapsedRealtime();
		this.state.listener = viewState;
		// Inactive trackers still record every result, so a later activate() sends the newest
		// state rather than a stale one.
		if (isActive) {
			notifyWebView();
		}
	}

	public final void setWebView(AdWebView2 webView) {
		this.webView = webView;
	}

	public final void deactivate() {
		isActive = false;
	}

	public final void setPaused(boolean paused) {
		this.isPaused = paused;
	}
}
