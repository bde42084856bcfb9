package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdrl;

public final class AdRequestHandler2 implements AdLoaderStrategy2 {
    private final Context context;
    private final SignalGenerator config;

    public AdRequestHandler2(Context context, SignalGenerator config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final Object loadAd(AdRefPair configPair, AdConfiguration adConfig, ListenerBinding binding) throws zzdrl, zzczn {
        AdLoadSession session = new AdLoadSession(adConfig, (RemoteAdService2) binding.adapter, false);
        SignalTask signalTask = this.config.createSignalTask(new AppModule(configPair, adConfig, binding.name), new AdsModule(session, null));
        session.setSignals(signalTask.getSignals());
        ((AdListenerProxy) binding.listener).onEvent(signalTask.getSignalResult());
        return signalTask.getResult();
    }

    @Override
    public final void prepare(AdRefPair configPair, AdConfiguration adConfig, ListenerBinding binding) throws zzdrl {
        try {
            ((RemoteAdService2) binding.adapter).setAppId(adConfig.appId);
            ((RemoteAdService2) binding.adapter).loadAppOpenAd(adConfig.adUnitId, adConfig.requestExtras.toString(), configPair.adRef.adapter.adType,
                    ObjectWrapperImpl.wrap(this.context), new ReportingCallback(this, binding, null), (AdListener2) binding.listener);
        } catch (RemoteException e) {
            throw new zzdrl(e);
        }
    }
}
