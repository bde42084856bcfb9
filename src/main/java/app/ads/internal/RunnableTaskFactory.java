/*
 * Provider that assembles a new RunOnceAdViewContainer on every get call from four injected
 * providers.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class RunnableTaskFactory implements Provider2 {
	private final Provider3<AdRequestComponents> componentsProvider;
	private final Provider3<ShouldDelayBannerRenderingListener> schedulerProvider;
	private final Provider3<Runnable> runnableProvider;
	private final Provider3<Executor> executorProvider;

	public RunnableTaskFactory(Provider3<AdRequestComponents> components, Provider3<ShouldDelayBannerRenderingListener> sched, Provider3<Runnable> run, Provider3<Executor> exec) {
		this.componentsProvider = components;
		this.schedulerProvider = sched;
		this.runnableProvider = run;
		this.executorProvider = exec;
	}

	@Override
	public final Object get() {
		// Three of the providers are cast to concrete types so that get, getListener and provide
		// can be called; any other Provider3 implementation fails with a ClassCastException when
		// get runs, not at construction.
		RunOnceAdViewContainer callbackWrapper = new RunOnceAdViewContainer(((AdRequestComponentsFactory) this.componentsProvider).get(), ((BannerListenerProvider) this.schedulerProvider).getListener(), ((RunnableFactory) this.runnableProvider).provide(), this.executorProvider.get());
		return callbackWrapper;
	}
}
