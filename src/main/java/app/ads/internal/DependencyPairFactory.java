/*
 * Provider that builds a new AdIdentity on each get call from the clock and timing tracker its two
 * providers supply. Nothing is cached, so every call asks both providers again.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

public final class DependencyPairFactory implements Provider2 {
	private final Provider3<Clock> sourceProvider;
	private final Provider3<AdTimingTracker2> trackerProvider;

	public DependencyPairFactory(Provider3<Clock> source, Provider3<AdTimingTracker2> tracker) {
		this.sourceProvider = source;
		this.trackerProvider = tracker;
	}

	@Override
	public final Object get() {
		AdIdentity dependencyPair = new AdIdentity(this.sourceProvider.get(), this.trackerProvider.get());
		return dependencyPair;
	}
}
