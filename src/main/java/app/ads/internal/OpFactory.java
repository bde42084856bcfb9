/*
 * Builds an AdEventReporter2 by pulling one value from each of seven injected providers. Three of
 * them are read through other interfaces, not through Provider3.get.
 */
package app.ads.internal;

import android.content.Context;

public final class OpFactory implements Provider2 {
   private final Provider3<Context> contextProvider;
   private final Provider3<PatternMatcher> heProvider;
   private final Provider3<AdRefPair> pdProvider;
   private final Provider3<EventQueue> hrProvider;
   private final Provider3<ResultCallback3> fiProvider;
   private final Provider3<NetworkClient> ddProvider;
   private final Provider3<String> stringProvider;

   /**
    * Creates a new AdEventReporter2 on every call. The context, pd and dd providers must also
    * implement ContextSupplier, SignalResultProvider and AdInfoProvider, or the casts throw
    * ClassCastException.
    */
   @Override
   public final Object get() {
      return new AdEventReporter2(((ContextSupplier)this.contextProvider).getContext(), this.heProvider.get(), ((SignalResultProvider)this.pdProvider).get(), ((AdInfoProvider)this.ddProvider).getAdInfo(), this.hrProvider.get(), this.fiProvider.get(), this.stringProvider.get());
   }

   /**
    * The fields are declared in a different order, but the constructor parameters and the
    * AdEventReporter2 arguments in get follow the same order: context, he, pd, dd, hr, fi, string.
    */
   public OpFactory(Provider3<Context> contextProvider, Provider3<PatternMatcher> heProvider, Provider3<AdRefPair> pdProvider, Provider3<NetworkClient> ddProvider, Provider3<EventQueue> hrProvider, Provider3<ResultCallback3> fiProvider, Provider3<String> stringProvider) {
      this.contextProvider = contextProvider;
      this.heProvider = heProvider;
      this.pdProvider = pdProvider;
      this.ddProvider = ddProvider;
      this.hrProvider = hrProvider;
      this.fiProvider = fiProvider;
      this.stringProvider = stringProvider;
   }
}
