package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Caller side of the mediation response metadata binder that MediationAdapterListenerStub reads
 * under code 7. No call is made on it yet.
 */
public final class ResponseMetadataProxy extends RemoteProxyBase implements IInterface {

    public ResponseMetadataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
    }
}
