package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzccw;

/**
 * The app-open ad AppComponent2 builds for AdsComponent3's loader (ComponentFactory2.createComponent):
 * an AppOpenAdVariant of the request's components, timed by the request's tick recorder, together
 * with the context, web view and show action of the AdsModule it was rendered in.
 */
public final class AdRequestComponent extends AppOpenAdVariant {
    private final Context context;
    private final AdWebView2 webView;
    private final Showable showAction;

    // Chosen: the int slot is AppOpenAdVariant's delay (the only int the ad takes).
    public AdRequestComponent(AdRequestComponents components, Context context, AdWebView2 webView, int delayMillis,
            AdSessionState tracker, Showable showAction) {
        super(components, tracker, delayMillis);
        this.context = context;
        this.webView = webView;
        this.showAction = showAction;
    }

    /** The show action opens the ad's overlay over the activity (the application context without one); a failure is the callback's failure to show. */
    @Override
    protected final void present(Activity activity, AdServiceCallback callback, boolean fullscreen) throws RemoteException {
        try {
            this.showAction.show(fullscreen, activity != null ? activity : this.context);
        } catch (zzccw e) {
            callback.onSignal(AdErrorFactory.fromThrowable(e, null));
        }
    }
}
