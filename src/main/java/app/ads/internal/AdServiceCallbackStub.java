/*
 * Handles the initialization-complete callback: it marks the manager as initialized, builds an
 * adapter map from the reported statuses, and passes that map to each pending initialization
 * callback before emptying the pending list.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzamj;

import java.util.List;

import app.ads.mediation.config.AdapterMapProvider;
import app.ads.mediation.config.InitializationCallback;

public final class AdServiceCallbackStub extends InitializationCallbackStub {
   public final AdsManager adsManager;

   /**
    * The marker argument is not used.
    */
   public AdServiceCallbackStub(AdsManager manager, ConstructorMarker marker) {
      this.adsManager = manager;
   }

   @Override
   public final void onAdsLoaded(List<zzamj> statuses) throws RemoteException {
      // The flags change before any callback runs, so callbacks already see the initialized state.
      AdsManager.setInitializing(this.adsManager, false);
      AdsManager.setInitialized(this.adsManager, true);
      AdapterMapProvider adapterMap = AdsManager.createAdapterMap(this.adsManager, statuses);

      List callbacks = AdsManager.getInitializationCallbacks(AdsManager.getInstance());
      // The size is read once, so a callback added during the loop is not called but is still
      // removed by the clear below.
      int count = callbacks.size();

      for(int i = 0; i < count; ++i) {
         ((InitializationCallback)callbacks.get(i)).onInitialized(adapterMap);
      }

      AdsManager.getInitializationCallbacks(AdsManager.getInstance()).clear();
   }
}
