/*
 * Close callback that, when fired, reports the close to the dispatcher from ServiceLocator,
 * passing the context, the signal config's OooooOo value, the network client's extras as a string
 * and the adapter's ad unit id.
 */
package app.ads.internal;

import android.content.Context;

import ads.client.api.loader.ServiceLocator;

import com.google.android.gms.internal.ads.zzbbq;

public final class SignalSpecCloseAction implements CloseCallback {
    private final Context context;
    private final zzbbq signalConfig;
    private final NetworkClient networkClient;
    private final AdAdapter adAdapter;

    public SignalSpecCloseAction(Context context, zzbbq signalConfig, NetworkClient networkClient2, AdAdapter adAdapter2) {
        this.context = context;
        this.signalConfig = signalConfig;
        this.networkClient = networkClient2;
        this.adAdapter = adAdapter2;
    }

    @Override   // CloseCallback
    public final void onClosed() {
        // Fields are read at close time, so the extras string reflects the client's state at that
        // moment.
        ServiceLocator.getDispatcher().notifyClose(this.context, this.signalConfig.OooooOo, this.networkClient.extras.toString(), this.adAdapter.adUnitId);
    }
}
