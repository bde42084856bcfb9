package app.ads.internal;

import android.net.Uri;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * The H5 ads manager that ClientApi.createRewardedVideoAd gives (H5MessageBridge's remote bridge),
 * over the H5 event component of the page's listener: flush (onAdEvent) tells the page that the
 * bridge is initialized, and each message of the page (onErrorMessage) starts the session of the ad
 * object it names and tells the page whether the object was created.
 */
public final class H5AdsManager extends H5AdsManagerStub {
    private final EventComponent component;
    private final AdEventDispatcher2 dispatcher;
    /** The sessions of the page's ad objects, by object id. */
    private final Map<Long, SessionComponents> sessions = new HashMap<>();

    public H5AdsManager(EventComponent component, RewardedVideoListener listener) {
        this.component = component;
        this.dispatcher = new AdEventDispatcher2(listener);
    }

    @Override
    public final void onAdEvent() {
        component.getNotifier().run();
    }

    /** Chosen: the message names its ad object as obj_id and the object's ad unit as ad_unit. */
    @Override
    public final void onErrorMessage(String message) throws RemoteException {
        Uri uri = Uri.parse(message);
        long objectId;
        try {
            objectId = Long.parseLong(String.valueOf(uri.getQueryParameter("obj_id")));
        } catch (NumberFormatException e) {
            Logger3.warn("H5 ad message names no ad object: " + message);
            return;
        }
        String adUnitId = uri.getQueryParameter("ad_unit");
        if (adUnitId == null) {
            dispatcher.reportNativeObjectNotCreated(objectId);
            return;
        }
        synchronized (sessions) {
            if (!sessions.containsKey(objectId)) {
                sessions.put(objectId, component.createEvent().withTimestamp(objectId).withName(adUnitId).build());
            }
        }
        dispatcher.reportNativeObjectCreated(objectId);
    }
}
