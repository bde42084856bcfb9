/*
 * Provider that, on each get, fetches the current set of CloseCallback bindings. It asks
 * SignalModule.createRequestSignalSet to turn that set into an EventListenerCollection. This class
 * keeps no result, so every call repeats the work.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerSetFactory6 implements Provider2 {
   private final SignalModule contextSource;
   private final Provider3<Set<Binding<CloseCallback>>> clientInfoSource;

   public ListenerSetFactory6(SignalModule module, Provider3<Set<Binding<CloseCallback>>> listenersProvider) {
      this.contextSource = module;
      this.clientInfoSource = listenersProvider;
   }

   @Override
   public final Object get() {
      SignalModule module = this.contextSource;
      Set set = this.clientInfoSource.get();
      EventListenerCollection androidAdsAdapter = module.createRequestSignalSet(set);
      return androidAdsAdapter;
   }
}
