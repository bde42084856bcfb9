package app.ads.internal;

import android.os.IBinder;

/** Client side of IAdMetadataListener, which AdMetadataListenerStub.asInterface wraps a remote binder in. */
public final class adStateProvider extends RemoteProxyBase implements AdMetadataListener {
    public adStateProvider(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }
}
