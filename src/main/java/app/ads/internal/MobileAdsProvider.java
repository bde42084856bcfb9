/*
 * Builds a ClientFactory on each get. It takes a Context and a zzbbq from the two providers,
 * passes both to a new ServiceClientProvider, and checks that the client is non-null before
 * returning it.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

public final class MobileAdsProvider implements Provider2 {
   private final EmptyHolder16 module;
   private final Provider3<Context> provider;

   private final Provider3<zzbbq> provider1;

   public MobileAdsProvider(EmptyHolder16 module, Provider3<Context> contextProvider,
                            Provider3<zzbbq> settingsProvider) {
      this.module = module;
      this.provider = contextProvider;
      this.provider1 = settingsProvider;
   }

   @Override
   public final Object get() {
      // The casts throw ClassCastException if the injected providers are not a ContextSupplier and
      // an AdManagerProvider.
      Context context = ((ContextSupplier)this.provider).getContext();
      zzbbq settings = ((AdManagerProvider)this.provider1).getAdManager();

      ClientFactory client = new ServiceClientProvider().getClient(context, settings);
      Checks.checkNotNullProvided(client);
      return client;
   }
}
