/*
 * Supplies a one-element set that binds an OnceAdCompleter to the UI executor.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class SetProvider2 implements Provider2 {
   private final AdViewHolder store;
   private final Provider3<OnceAdCompleter> gvProvider;

   @Override
   public final Object get() {
      OnceAdCompleter completer = this.gvProvider.get();
      // Collections.singleton returns an immutable set, and gvProvider is queried again on each
      // get.
      Set set = Collections.singleton(new Binding<>(completer, ThreadPools.uiExecutor));
      Checks.checkNotNullProvided(set);
      return set;
   }

   public SetProvider2(AdViewHolder store, Provider3<OnceAdCompleter> gvProvider) {
      this.store = store;
      this.gvProvider = gvProvider;
   }
}
