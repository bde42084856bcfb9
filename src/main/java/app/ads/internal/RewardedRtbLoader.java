/*
 * Loads rewarded ads through a remote adapter in two stages. preload sets the app id and sends the
 * bid response and extras to the adapter's RTB load call; load builds the request from the factory
 * and links its listeners to the adapter callback and the response listener. Both read the adapter
 * and listener from the ListenerBinding and cast them to concrete types.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.compat.AdLogger;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdrl;

public final class RewardedRtbLoader implements AdLoadStrategy {
    private final Context context;
    private final ComponentFactory6 adFactory;

    public RewardedRtbLoader(Context context2, ComponentFactory6 adFactory2) {
        this.context = context2;
        this.adFactory = adFactory2;
    }

    @Override
    public final Object load(AdRefPair adRequest, NetworkClient adConfig, ListenerBinding responseWrapper) throws zzdrl, zzczn {
        AdShowAction adapterCallback = new AdShowAction(adConfig, (RemoteAdService2) responseWrapper.adapter, true);
        AdRequestHandle request = this.adFactory.createRequest(new AppModule(adRequest, adConfig, responseWrapper.adSource), new DefaultAdLoader(adapterCallback));
        // setNotifier can only run after createRequest, since the adapter listener comes from the
        // built request; the callback had to exist earlier to build DefaultAdLoader.
        adapterCallback.setNotifier(request.getAdapterListener());
        ((OnEventListener) responseWrapper.listener).onEvent(request.getEventListener());
        return request.getResult();
    }

    @Override
    public final void preload(AdRefPair adRequest, NetworkClient adConfig, ListenerBinding responseWrapper) throws zzdrl {
        // setAppId runs before either load call, using the config's watermark.
        try {
            ((RemoteAdService2) responseWrapper.adapter).setAppId(adConfig.watermark);
            // Format code 3 uses the interstitial variant of the rewarded load call.
            if (adRequest.adRef.adapter.signalGenerator.value == 3) {
                ((RemoteAdService2) responseWrapper.adapter).loadRtbRewardedInterstitial(adConfig.bidResponse, adConfig.extras.toString(), adRequest.adRef.adapter.adRequest, ObjectWrapperImpl.wrap(this.context), new RewardedRtbCallback(this, responseWrapper, null), (AdListener2) responseWrapper.listener);
            } else {
                ((RemoteAdService2) responseWrapper.adapter).loadRtbRewarded(adConfig.bidResponse, adConfig.extras.toString(), adRequest.adRef.adapter.adRequest, ObjectWrapperImpl.wrap(this.context), new RewardedRtbCallback(this, responseWrapper, null), (AdListener2) responseWrapper.listener);
            }
        } catch (RemoteException e) {
            // A RemoteException from any call in the try is logged and swallowed, so preload
            // returns normally and no error reaches the caller.
            AdLogger.logVerboseError("Remote exception loading a rewarded RTB ad", e);
        }
    }
}
