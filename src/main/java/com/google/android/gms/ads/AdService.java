package com.google.android.gms.ads;

import android.app.IntentService;
import android.content.Intent;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.ads.internal.AdapterLoader;
import app.ads.internal.Logger3;
import app.ads.internal.NativeAdLoader;
import app.ads.internal.SharedServices;

/**
 * Receives the offline notification's click and dismiss intents (OfflineNotificationHandler's
 * pending intents) and hands each to the offline utils.
 */
public class AdService extends IntentService {
    public AdService() {
        super("AdService");
    }

    @Override
    protected final void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        NativeAdLoader offlineUtils = SharedServices.getServiceRegistry().createAdLoader(this, new AdapterLoader());
        if (offlineUtils == null) {
            Logger3.error("Could not obtain the offline utils.");
            return;
        }
        try {
            offlineUtils.startIntent(intent);
        } catch (RemoteException e) {
            Logger3.error("RemoteException calling handleNotificationIntent: ".concat(e.toString()));
        }
    }
}
