/*
 * Sends two one-time notifications for an ad: completion through the lifecycle callback and an
 * impression through the playback broadcaster. Two atomic flags make each fire at most once, even
 * with concurrent calls. For ad type 1, completion fires on the first fully visible result. For
 * every other type, it fires on close. The impression fires on the first fully visible result for
 * any type.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceAdCompleter implements CloseCallback, EventListener2 {
	private final AtomicBoolean clickedOnce = new AtomicBoolean();
	private final AtomicBoolean impressionSent = new AtomicBoolean();
	private final NetworkClient adConfig;
	private final LifecycleNotifier callback;
	private final PlaybackBroadcaster tracker;

	public OnceAdCompleter(NetworkClient adConfig, LifecycleNotifier callback, PlaybackBroadcaster tracker) {
		this.adConfig = adConfig;
		this.callback = callback;
		this.tracker = tracker;
	}

	private final void fireOnce() {
		// Only the first caller wins the flip from false to true, so a later close or visibility
		// event cannot repeat the notification.
		if (clickedOnce.compareAndSet(false, true)) {
			callback.notifyOnce();
		}
	}

	@Override
	public final synchronized void onClosed() {
		// Closing has no effect for ad type 1, whose completion depends on visibility instead.
		if (adConfig.adType != 1) {
			fireOnce();
			return;
		}
	}

	@Override
	public final void onResult(ViewabilityState viewState) {
		if (adConfig.adType == 1 && viewState.fullyVisible) {
			fireOnce();
		}
		if (viewState.fullyVisible && impressionSent.compareAndSet(false, true)) {
			tracker.notifyListeners();
		}
	}
}
