/*
 * Dagger-style provider that builds a new BannerRtbAdapterWrapper on every get(). The context and
 * key type registry are fetched from their providers at that moment, not at construction.
 */
package app.ads.internal;

import android.content.Context;

public final class ProviderFactory5 implements Provider2<BannerRtbAdapterWrapper> {
	private final Provider3<Context> contextProvider;
	private final Provider3<KeyTypeRegistry> registryProvider;

	@Override
	public final BannerRtbAdapterWrapper get() {
		Context context = contextProvider.get();
		KeyTypeRegistry keyTypeRegistry = registryProvider.get();
		return new BannerRtbAdapterWrapper(context, keyTypeRegistry);
	}

	public ProviderFactory5(Provider3<Context> contextProvider, Provider3<KeyTypeRegistry> registryProvider) {
		this.contextProvider = contextProvider;
		this.registryProvider = registryProvider;
	}
}
