package app.ads.internal;

import com.google.android.gms.common.util.Clock;
import java.util.concurrent.Executor;

public final class SignalSourceProvider implements Factory {
   private final Provider<Messenger> contextSource;
   private final Provider<RunnableQueue> clientInfoSource;
   private final Provider<Executor> contextProvider;
   private final Provider<ActiveViewTracker2> sessionProvider;
   private final Provider<Clock> getAdSourceSource;

   public SignalSourceProvider(Provider<Messenger> messengerProvider, Provider<RunnableQueue> queueProvider, Provider<Executor> executorProvider, Provider<ActiveViewTracker2> trackerProvider, Provider<Clock> clockProvider) {
      this.contextSource = messengerProvider;
      this.clientInfoSource = queueProvider;
      this.contextProvider = executorProvider;
      this.sessionProvider = trackerProvider;
      this.getAdSourceSource = clockProvider;
   }

   @Override
   public final Object get() {
      Messenger signalSource = this.contextSource.get();
      RunnableQueue clientInfoManager = this.clientInfoSource.get();
      Executor executor = this.contextProvider.get();
      ActiveViewTracker2 activeViewSession = this.sessionProvider.get();
      Clock clock = this.getAdSourceSource.get();
      return new SignalSourceImpl(signalSource, clientInfoManager, executor, activeViewSession, clock);
   }
}
