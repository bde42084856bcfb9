/*
 * Wires a small dependency graph for events. It wraps itself and the given listener as instance
 * providers, feeds the listener provider into a dispatcher factory, and builds the EventNotifier
 * provider from both through Providers.cached. createEvent returns a new builder bound to this
 * component, and the static accessors expose the stored context and a dispatcher built from the
 * listener.
 */
package app.ads.internal;

import android.content.Context;

/**
 * Implementation of EventComponent that serves its dependencies.
 */
public final class EventComponentImpl implements EventComponent {
  public final AppComponent4 applicationSource;
  private final Context contextSource;
  private final RewardedVideoListener clientInfoSource;
  private final Provider3<EventComponent> contextProvider;
  private final Provider3<RewardedVideoListener> sessionProvider;
  private final Provider3<AdEventDispatcher2> getAdSourceSource;
  private final Provider3<EventNotifier> appIdSource;

  public EventComponentImpl(AppComponent4 moduleFactory, Context contextSource, RewardedVideoListener clientInfoSource, PlaceholderHolder placeholder) {
    this.applicationSource = moduleFactory;
    this.contextSource = contextSource;
    this.clientInfoSource = clientInfoSource;
    // The notifier provider receives this component before the constructor finishes, so the
    // notifier should only be read after construction.
    this.contextProvider = InstanceFactory.of(this);
    this.sessionProvider = InstanceFactory.of(clientInfoSource);
    this.getAdSourceSource = new ProviderFactory7(this.sessionProvider);
    // getNotifier reads through this wrapped provider rather than the bare EventNotifierProvider.
    this.appIdSource = Providers.cached(new EventNotifierProvider(this.contextProvider, this.getAdSourceSource));
  }

  @Override
  public EventBuilder createEvent() {
    return new EventBuilderImpl(this, null);
  }

  @Override
  public EventNotifier getNotifier() {
    return this.appIdSource.get();
  }

  public static Context contextOf(EventComponentImpl instance) {
    return instance.contextSource;
  }

  public static AdEventDispatcher2 dispatcherOf(EventComponentImpl instance) {
    // Builds the dispatcher straight from the stored listener instead of going through
    // getAdSourceSource.
    return ProviderFactory7.createInstance(instance.clientInfoSource);
  }
}
