/*
 * Provider that pairs the reporter from its injected source with the shared default executor from
 * ThreadPools, returning a new Binding on each get call.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorCacheFactory implements Provider2 {

	private final Provider3 < AdEventReporter > contextSource;
	private final Provider3 < Executor > clientInfoSource;

	public ExecutorCacheFactory(Provider3<AdEventReporter> reporterSource, Provider3<Executor> executorSource) {
		this.contextSource = reporterSource;
		this.clientInfoSource = executorSource;
	}

	@Override
	public final Object get() {
		AdEventReporter contextProvider = contextSource.get();
		ListeningExecutor CallbackCacheProvider2 = ThreadPools.defaultExecutor;
		// Checks that the shared executor is non-null before it is put into the binding.
		Checks.checkNotNullProvided(CallbackCacheProvider2);
		return new Binding<>(contextProvider, CallbackCacheProvider2);
	}
}
