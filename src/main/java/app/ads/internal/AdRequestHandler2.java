/*
 * Loads app-open ads through a remote adapter in two ways. load builds a show session and a signal
 * task from the config pair, network client and binding. It then gives the session the task's
 * lifecycle notifier, reports the task's signal result to the binding's listener and returns the
 * task's result. preload passes the app id, bid response, extras and ad request to the adapter's
 * loadAppOpenAd, along with a wrapped context and a reporting callback.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdrl;

public final class AdRequestHandler2 implements AdLoadStrategy {
    private final Context context;
    private final SignalGenerator config;

    public AdRequestHandler2(Context context, SignalGenerator config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final Object load(AdRefPair configPair, NetworkClient adConfig, ListenerBinding binding) throws zzdrl, zzczn {
        AdShowAction session = new AdShowAction(adConfig, (RemoteAdService2) binding.adapter, false);
        ComponentBase signalTask = this.config.createSignalTask(new AppModule(configPair, adConfig, binding.adSource), new AdsModule(session, null));
        // The notifier can only be set once the task exists, but the session had to be handed to
        // the task's module first, so these steps must stay in this order.
        session.setNotifier(signalTask.getLifecycleNotifier());
        ((AdListenerProxy) binding.listener).onEvent(signalTask.getSignalResult());
        return signalTask.getResult();
    }

    @Override
    public final void preload(AdRefPair configPair, NetworkClient adConfig, ListenerBinding binding) throws zzdrl {
        try {
            ((RemoteAdService2) binding.adapter).setAppId(adConfig.watermark);
            ((RemoteAdService2) binding.adapter).loadAppOpenAd(adConfig.bidResponse, adConfig.extras.toString(), configPair.adRef.adapter.adRequest,
                    ObjectWrapperImpl.wrap(this.context), new ReportingCallback(this, binding, null), (AdListener2) binding.listener);
        } catch (RemoteException e) {
            // A RemoteException from either binder call is rewrapped as zzdrl, the only checked
            // exception preload declares.
            throw new zzdrl(e);
        }
    }
}
