/*
 * Builds a new AdLifecycleListener2 on each get, from the current Context, a network client and a
 * new LifecycleHelper; the last constructor argument is null.
 */
package app.ads.internal;

import android.content.Context;

public final class ServiceFactoryProvider implements Provider2 {
   private final Provider3<Context> contextProvider;
   private final Provider3<NetworkClient> configProvider;
   private final Provider3<LifecycleHelper> helperProvider;

   public ServiceFactoryProvider(Provider3<Context> contextProvider, Provider3<NetworkClient> configProvider, Provider3<LifecycleHelper> helperProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.helperProvider = helperProvider;
   }

   public final Object get() {
      Context context = this.contextProvider.get();
      // The network client comes from getAdInfo on the provider viewed as an AdInfoProvider, not
      // from its get method.
      NetworkClient config = ((AdInfoProvider)this.configProvider).getAdInfo();
      // the helper is created directly instead of being taken from helperProvider
      LifecycleHelper helper = new LifecycleHelper();
      return new AdLifecycleListener2(context, config, helper, null);
   }
}
