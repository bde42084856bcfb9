/*
 * Callable whose call builds a new ExperimentIdsWriter from the wrapped NamedProvider's names
 * field, read at call time rather than at construction.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
   private final NamedProvider source;

   public ProviderCallable(NamedProvider source) {
      this.source = source;
   }

   @Override
   public final Object call() {
      NamedProvider provider = this.source;
      return new ExperimentIdsWriter(provider.names);
   }
}
