package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * Creates the mobile ads settings manager (AdsComponentFactory.createSettingManager, AdsManager):
 * through the settings manager creator, else the client jar's ClientApi, else a
 * NullAdsSettingsManager.
 */
public final class SettingManagerCall extends ClientApiCall<MobileAdsSettingManager> {
    public final Context context;
    public final AdsComponentFactory service;

    public SettingManagerCall(AdsComponentFactory service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final MobileAdsSettingManager createAdBuilder() {
        return new NullAdsSettingsManager();
    }

    @Override
    public final MobileAdsSettingManager fetchAd() throws RemoteException {
        return AdsComponentFactory.getAdConfig(this.service).createSettingManager(this.context);
    }

    @Override
    public final MobileAdsSettingManager fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.getMobileAdsSettingManager(ObjectWrapperImpl.wrap(this.context), 210890000);
    }
}
