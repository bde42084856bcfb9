package app.ads.internal;

import java.util.Set;

public final class ListenerSetFactory6 implements Factory {
   private final SignalModule contextSource;
   private final Provider<Set<ListenerExecutorPair<AdEventObserver>>> clientInfoSource;

   public ListenerSetFactory6(SignalModule module, Provider<Set<ListenerExecutorPair<AdEventObserver>>> listenersProvider) {
      this.contextSource = module;
      this.clientInfoSource = listenersProvider;
   }

   @Override
   public final Object get() {
      SignalModule module = this.contextSource;
      Set set = ((LazyProvider) this.clientInfoSource).get();
      AdSourceHolder androidAdsAdapter = module.getAdSourceHolder(set);
      return androidAdsAdapter;
   }
}
