/*
 * Declares seven abstract accessors that a concrete component implements, each returning one of
 * the broadcaster, notifier or helper objects.
 */
package app.ads.internal;

public abstract class BroadcasterComponent {
   public abstract OverlayEventBroadcaster getEventDispatcher();

   public abstract ClickListenerBroadcaster getClickListenerBroadcaster();

   public abstract LifecycleNotifier getLifecycleNotifier();

   public abstract AdListenerForwarder3 getAdListenerForwarder();

   public abstract SignalNotifier getSignalNotifier();

   public abstract VideoAdHelper getVideoAdHelper();

   public abstract ListenerBroadcaster getListenerBroadcaster();
}
