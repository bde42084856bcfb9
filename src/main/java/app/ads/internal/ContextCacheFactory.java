/*
 * Provider that assembles a new CustomRenderer on each get call from five injected sources: a
 * Context, a KeyTypeRegistry, a KeyedScheduledOperation, a ListeningExecutor and a
 * CustomRenderedAdCallback. Every dependency is fetched again on each call, and nothing is cached
 * here.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextCacheFactory implements Provider2 {

	private final Provider3 < Context > contextSource;
	private final Provider3 < KeyTypeRegistry > clientInfoSource;
	private final Provider3 < KeyedScheduledOperation > contextProvider;
	private final Provider3 < ListeningExecutor > sessionProvider;
	private final Provider3 < CustomRenderedAdCallback> getAdSourceSource;

	public ContextCacheFactory(Provider3<Context> contextInput, Provider3<KeyTypeRegistry> registryInput, Provider3<KeyedScheduledOperation> configInput, Provider3<ListeningExecutor> executorInput, Provider3<CustomRenderedAdCallback> callbackInput) {
		this.contextSource = contextInput;
		this.clientInfoSource = registryInput;
		this.contextProvider = configInput;
		this.sessionProvider = executorInput;
		this.getAdSourceSource = callbackInput;
	}

	@Override
	public final Object get() {
		Context context = contextSource.get();
		KeyTypeRegistry CallbackCache2 = clientInfoSource.get();
		KeyedScheduledOperation configMessageHolder = contextProvider.get();
		ListeningExecutor CallbackCacheProvider2 = sessionProvider.get();
		// The callback source is cast to CallbackSource and read through provide() instead of
		// get(), so a provider of any other type throws ClassCastException here.
		CustomRenderedAdCallback CallbackSource = ((CallbackSource) getAdSourceSource).provide();
		return new CustomRenderer(context, CallbackCache2, configMessageHolder, CallbackCacheProvider2, CallbackSource);
	}
}
