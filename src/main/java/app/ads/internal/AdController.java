package app.ads.internal;

import android.os.RemoteException;

/**
 * Owner of a rewarded ad's two remote callbacks (AdListenerProxy2 for the load, CallbackForwarder2
 * for the show): the listener they report to, the ad unit the load reports and the adapter the show
 * reports. Nothing in the tree creates one yet.
 */
public class AdController {
    private final Listener listener;
    private final String adUnitId;
    private final Object adapter;

    public AdController(Listener listener, String adUnitId, Object adapter) {
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.adapter = adapter;
    }

    public static Listener getListener(AdController controller) {
        return controller.listener;
    }

    public static String getAdUnitId(AdController controller) {
        return controller.adUnitId;
    }

    public static Object getAdapter(AdController controller) {
        return controller.adapter;
    }

    /** What the two callbacks report, as they call it. */
    public interface Listener {
        void onAdLoaded(String adUnitId) throws RemoteException;

        void onAdEvent(String adUnitId, int errorCode) throws RemoteException;

        void onRewarded(Object adapter, RewardItem rewardItem) throws RemoteException;

        void onAdFailed(Object adapter, int errorCode) throws RemoteException;

        void onAdClosed(Object adapter) throws RemoteException;

        void onAdOpened(Object adapter) throws RemoteException;
    }
}
