/*
 * Provider that builds a new TimedAdLoader on each get call. It combines values taken from the
 * injected providers with the shared listening executor read from ThreadPools.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class OfflineBufferFactory implements Provider2<TimedAdLoader> {
   private final Provider3<KeyTypeRegistry> muProvider;
   private final Provider3<AdViewRenderer> usProvider;
   private final Provider3<ListenerBroadcaster2> ozProvider;
   private final Provider3<ScheduledExecutorService> executorProvider;
   private final Provider3<ListeningExecutor> clockTaskProvider;

   public OfflineBufferFactory(Provider3<KeyTypeRegistry> muProvider, Provider3<AdViewRenderer> usProvider, Provider3<ListenerBroadcaster2> ozProvider, Provider3<ScheduledExecutorService> executorProvider, Provider3<ListeningExecutor> clockTaskProvider) {
      this.muProvider = muProvider;
      this.usProvider = usProvider;
      this.ozProvider = ozProvider;
      this.executorProvider = executorProvider;
      this.clockTaskProvider = clockTaskProvider;
   }

   @Override
   public final TimedAdLoader get() {
      KeyTypeRegistry muProvider = this.muProvider.get();
      // The provider is cast to SdkServiceFactory, so any other type at run time makes get throw
      // ClassCastException.
      AdViewRenderer usProvider = ((SdkServiceFactory) this.usProvider).get();
      ListenerBroadcaster2 ozProvider = this.ozProvider.get();
      ScheduledExecutorService executorProvider = this.executorProvider.get();
      // The listening executor comes from the static ThreadPools.defaultExecutor and is checked
      // for null before it is passed to the loader.
      ListeningExecutor futureThread = ThreadPools.defaultExecutor;
      Checks.checkNotNullProvided(futureThread);
      return new TimedAdLoader(muProvider, usProvider, ozProvider, executorProvider, futureThread);
   }
}
