/*
 * Creates ClockSignalSource objects that pair a Clock with an AdAdapter, either directly through
 * the static create or on each get call from the injected providers.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

public final class ServiceCacheFactory implements Provider2 {

	private final Provider3<Clock> contextSource;
	private final Provider3<AdAdapter> contextProvider;

	public ServiceCacheFactory(Provider3<Clock> clockInput, Provider3<AdAdapter> adapterInput) {
		this.contextSource = clockInput;
		this.contextProvider = adapterInput;
	}

	public static ClockSignalSource create(Clock clock, AdAdapter CoreContext) {
		return new ClockSignalSource(clock, CoreContext);
	}

	@Override
	public final Object get() {
		// The adapter provider is cast to ContextProvider and read through getAdCore, so a
		// provider of any other type throws ClassCastException.
		return new ClockSignalSource(contextSource.get(), ((ContextProvider) contextProvider).getAdCore());
	}
}
