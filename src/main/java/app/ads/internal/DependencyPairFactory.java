package app.ads.internal;

import app.util.core.TimeSource;

public final class DependencyPairFactory implements Provider2 {
	private final Provider3<TimeSource> sourceProvider;
	private final Provider3<AdTimingTracker2> trackerProvider;

	public DependencyPairFactory(Provider3<TimeSource> source, Provider3<AdTimingTracker2> tracker) {
		this.sourceProvider = source;
		this.trackerProvider = tracker;
	}

	@Override
	public final Object get() {
		DependencyPair dependencyPair = new DependencyPair(this.sourceProvider.get(), this.trackerProvider.get());
		return dependencyPair;
	}
}
