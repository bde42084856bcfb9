package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;

public class InterstitialCallbackAdapter extends AdEventForwarderBase {
   private final EventSet delegate;

   public InterstitialCallbackAdapter(ClickListenerBroadcaster clickBroadcaster, LifecycleNotifier lifecycleNotifier, OverlayEventBroadcaster eventDispatcher, EventListenerCollection listenerCollection, AdEventBroadcaster3 adEventBroadcaster, EventBroadcaster eventBroadcaster, LifecycleBroadcaster lifecycleBroadcaster, ListenerSetBroadcaster listenerSetBroadcaster, EventSet eventSet, AdListenerGroup listenerGroup) {
      super(clickBroadcaster, lifecycleNotifier, eventDispatcher, listenerCollection, eventBroadcaster, listenerSetBroadcaster, lifecycleBroadcaster, listenerGroup, adEventBroadcaster);
      this.delegate = eventSet;
   }

   @Override
   public final void onStart() {
      this.delegate.notifyStarted();
   }

   @Override
   public final void onPause() {
      this.delegate.notifyStopped();
   }

   @Override
   public final void onRewarded(kc rewardItem) throws RemoteException {
      this.delegate.notifyRewarded(new zzaxe(rewardItem.OooO0O0(), rewardItem.OooO0OO()));
   }

   @Override
   public final void onRewardUpdated(zzaxe reward) {
      this.delegate.notifyRewarded(reward);
   }

   @Override
   public final void onResume() throws RemoteException {
      this.delegate.notifyStarted();
   }
}
