/*
 * Delivers a rewarded SKU result to a remote listener once the service object arrives.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallInvoker implements ResultCallback2 {
    private final RemoteVersionSource request;
    private final String packageName;
    private final String callerId;

    @Override
    public final void onResult(Object remoteService) throws RemoteException {
        // The rewarded video ad's SKU listener (AdEventDispatcher.setCloseListener).
        ((RewardedSkuListenerProxy) remoteService).onSkuResult(new RewardItemImpl(request.getVersionName(), request.getVersionCode()), packageName, callerId);
    }

    public RemoteCallInvoker(RemoteVersionSource request, String packageName, String callerId) {
        this.request = request;
        this.packageName = packageName;
        this.callerId = callerId;
    }
}
