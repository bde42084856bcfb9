/*
 * Adapts an ad presenter to the AdServiceStub interface. show unwraps the caller's Activity,
 * registers the callback with the RequestHelper and asks the AdPresenter to present, passing the
 * fullscreen flag last set by setImmersiveMode. The paid-event listener also goes to that
 * RequestHelper, while response info is returned only when a config flag allows it.
 */
package app.ads.internal;

import android.app.Activity;
import android.os.RemoteException;

import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class OverlayAdapter extends AdServiceStub {
    private final AdPresenter presenter;
    private final AdManager listener;
    private final RequestHelper paidEventSink;
    /**
     * Defaults to false; setImmersiveMode must be called before show for its value to take effect.
     */
    private boolean fullscreen = false;

    public OverlayAdapter(AdPresenter adPresenter, AdManager adManager, RequestHelper requestHelper) {
        this.presenter = adPresenter;
        this.listener = adManager;
        this.paidEventSink = requestHelper;
    }

    @Override
    public final void show(ObjectWrapper objectWrapper, AdServiceCallback asc) {
        try {
            // The callback is registered with the RequestHelper before presenter.show is called.
            this.paidEventSink.setAdCallback(asc);
            // The wrapped object must be an Activity, or the cast throws ClassCastException;
            // RemoteException from either call is logged, not rethrown.
            this.presenter.show((Activity) ObjectWrapperImpl.unwrap(objectWrapper), asc, this.fullscreen);
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void setPresentationCallback(AppOpenPresentationCallbackProxy event) {
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
        this.fullscreen = enabled;
    }

    @Override
    public final void setEventListener(AdEventListener3 onPaidEventListener) {
        // Must run on the main UI thread; the check runs before the listener is forwarded.
        Preconditions3.checkMainThread("setOnPaidEventListener must be called on the main UI thread.");
        RequestHelper requestHelper = this.paidEventSink;
        if (requestHelper != null) {
            requestHelper.setOnPaidEventListener(onPaidEventListener);
        }
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        // Returns null whenever the response-info flag is off.
        if (ConfigManager.getInstance().get(ConfigKeys.responseInfoFlag).booleanValue()) {
            return presenter.getResponseInfo();
        }
        return null;
    }

    @Override
    public final AdManager getAdManager() {
        return listener;
    }
}
