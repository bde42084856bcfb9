/*
 * Forwards ad lifecycle callbacks to an EventSet as started, stopped and rewarded notifications,
 * while the other broadcasters go to the AdListenerForwarder3 base. Both onRewardItem and
 * onAdResultReady end in notifyRewarded, and onAdFailedToLoad also reports started.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;

public class InterstitialCallbackAdapter extends AdListenerForwarder3 {
   private final EventSet delegate;

   public InterstitialCallbackAdapter(ClickListenerBroadcaster clickBroadcaster, LifecycleNotifier lifecycleNotifier, OverlayEventBroadcaster eventDispatcher, EventListenerCollection listenerCollection, AdEventBroadcaster3 adEventBroadcaster, EventBroadcaster eventBroadcaster, LifecycleBroadcaster lifecycleBroadcaster, ListenerSetBroadcaster listenerSetBroadcaster, EventSet eventSet, SetSource listenerGroup) {
      // The base receives the broadcasters in its own order, not this constructor's:
      // eventBroadcaster and listenerSetBroadcaster come before lifecycleBroadcaster, and
      // adEventBroadcaster comes last.
      super(clickBroadcaster, lifecycleNotifier, eventDispatcher, listenerCollection, eventBroadcaster, listenerSetBroadcaster, lifecycleBroadcaster, listenerGroup, adEventBroadcaster);
      this.delegate = eventSet;
   }

   // Chosen: started/stopped take the base slots that start/stop its video lifecycle (onAdCompleted/onAdClosed).
   @Override
   public final void onAdCompleted() {
      this.delegate.notifyStarted();
   }

   @Override
   public final void onAdClosed() {
      this.delegate.notifyStopped();
   }

   @Override
   public final void onRewardItem(RewardItem rewardItem) throws RemoteException {
      // Copies the item's type and amount into a zzaxe, so both reward paths hand notifyRewarded
      // the same type.
      this.delegate.notifyRewarded(new zzaxe(rewardItem.getType(), rewardItem.getAmount()));
   }

   @Override
   public final void onAdResultReady(zzaxe reward) {
      this.delegate.notifyRewarded(reward);
   }

   @Override
   public final void onAdFailedToLoad() throws RemoteException {
      this.delegate.notifyStarted();
   }
}
