package ads.manager.loader;

import android.content.Context;
import android.os.RemoteException;

import app.ads.internal.AdLoadCallbackAdapter2;
import app.ads.internal.AdManager;
import app.ads.internal.AdRequestConfig2;
import app.ads.internal.AdRequestConverter;
import app.ads.internal.AdapterLoader;
import app.ads.internal.AppOpenManagerCall;
import app.ads.internal.Logger3;
import app.ads.internal.SharedServices;

import com.google.android.gms.internal.ads.zzyx;

/**
 * One app-open ad load started by AdManagerLoader: creates the app-open ad manager, hands it the
 * load callback (AdLoadCallbackAdapter2) and loads the request.
 */
final class AdLoadOperation {
    private final Context context;
    private final String adUnitId;
    private final AdRequestConfig2 request;
    private final int loaderType;
    private final AdManagerLoader.LoaderBuilder callback;

    AdLoadOperation(Context context, String adUnitId, AdRequestConfig2 request, int loaderType, AdManagerLoader.LoaderBuilder callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loaderType = loaderType;
        this.callback = callback;
    }

    // Chosen: loaderType is kept but not sent (no AdManager member takes it); a manager call that fails is
    // logged and the callback hears nothing, as AdViewController's loadAd does.
    final void start() {
        try {
            AdManager manager = new AppOpenManagerCall(SharedServices.getServiceRegistry(), this.context, zzyx.Oooo000(),
                    this.adUnitId, new AdapterLoader()).invoke(this.context, false);
            manager.setAdRequestListener(new AdLoadCallbackAdapter2(this.callback, this.adUnitId));
            manager.loadAd(AdRequestConverter.INSTANCE.buildRequest(this.context, this.request));
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }
}
