package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provider of the interstitial loader (AdRegistry). Every get() builds a new instance from whatever the providers return at
 * that moment.
 */
public final class AdServiceFactory2 implements Provider2
{
	private final Provider3<Context> contextProvider;
	private final Provider3<Executor> executorProvider;
	private final Provider3<AdsComponent> anProvider;
	private final Provider3<AppEventRelay> dzProvider;
	private final Provider3<AdEventDispatcher> gcProvider;
	private final Provider3<AdRequestBuilder9> udProvider;

	public AdServiceFactory2(Provider3<Context> contextProvider, Provider3<Executor> executorProvider, Provider3<AdsComponent> anProvider, Provider3<AppEventRelay> dzProvider, Provider3<AdEventDispatcher> gcProvider, Provider3<AdRequestBuilder9> udProvider)
	{
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.anProvider = anProvider;
		this.dzProvider = dzProvider;
		this.gcProvider = gcProvider;
		this.udProvider = udProvider;
	}

	@Override
	public final Object get()
	{
		Context context = this.contextProvider.get();
		Executor executor = this.executorProvider.get();
		AdsComponent adsComponent = this.anProvider.get();
		AppEventRelay appEventRelay = this.dzProvider.get();
		AdEventDispatcher eventDispatcher = this.gcProvider.get();
		// The request builder is a new instance on each call and is not shared between AdRegistry
		// objects.
		AdRequestBuilder9 requestBuilder = new AdRequestBuilder9();
		return new AdRegistry(context, executor, adsComponent, requestBuilder, appEventRelay, eventDispatcher);
	}
}
