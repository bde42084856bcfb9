package app.ads.internal;

import com.google.android.gms.common.util.Clock;

public final class ServiceCacheFactory implements Provider2 {

	private final Provider3<Clock> contextSource;
	private final Provider3<AdAdapter> contextProvider;

	public ServiceCacheFactory(Provider3<Clock> clockInput, Provider3<AdAdapter> adapterInput) {
		this.contextSource = clockInput;
		this.contextProvider = adapterInput;
	}

	public static TimestampProvider create(Clock clock, AdAdapter CoreContext) {
		return new TimestampProvider(clock, CoreContext);
	}

	@Override
	public final Object get() {
		return new TimestampProvider(contextSource.get(), ((ContextProvider) contextProvider).getAdCore());
	}
}
