/*
 * Provider that builds a new ActiveViewTracker3 on each get from five injected providers. They
 * supply a Messenger, an ActiveViewSerializer, an Executor, an ActiveViewTracker2 and a Clock. The
 * values are fetched in that order and passed to the constructor in the same order.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;
import java.util.concurrent.Executor;

public final class SignalSourceProvider implements Provider2 {
   /**
    * Field names do not match their types; each field holds the constructor parameter in the same
    * position.
    */
   private final Provider3<Messenger> contextSource;
   private final Provider3<ActiveViewSerializer> clientInfoSource;
   private final Provider3<Executor> contextProvider;
   private final Provider3<ActiveViewTracker2> sessionProvider;
   private final Provider3<Clock> getAdSourceSource;

   public SignalSourceProvider(Provider3<Messenger> messengerProvider, Provider3<ActiveViewSerializer> queueProvider, Provider3<Executor> executorProvider, Provider3<ActiveViewTracker2> trackerProvider, Provider3<Clock> clockProvider) {
      this.contextSource = messengerProvider;
      this.clientInfoSource = queueProvider;
      this.contextProvider = executorProvider;
      this.sessionProvider = trackerProvider;
      this.getAdSourceSource = clockProvider;
   }

   @Override
   public final Object get() {
      Messenger signalSource = this.contextSource.get();
      ActiveViewSerializer clientInfoManager = this.clientInfoSource.get();
      Executor executor = this.contextProvider.get();
      ActiveViewTracker2 activeViewSession = this.sessionProvider.get();
      Clock clock = this.getAdSourceSource.get();
      return new ActiveViewTracker3(signalSource, clientInfoManager, executor, activeViewSession, clock);
   }
}
