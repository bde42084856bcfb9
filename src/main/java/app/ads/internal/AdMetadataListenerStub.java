/*
 * Base for binder-backed ad metadata listeners: asInterface turns an IBinder into an
 * AdMetadataListener, preferring a same-process implementation and otherwise wrapping the binder
 * in a new adStateProvider.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdMetadataListenerStub extends InterfaceBinderBase implements AdMetadataListener {
    public static AdMetadataListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // A local object is found only when it was attached under this exact descriptor, which
            // is why the constructor passes the same string.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
            if (localInterface instanceof AdMetadataListener) {
                return (AdMetadataListener) localInterface;
            }
            return new adStateProvider(binder);
        }
    }

    protected AdMetadataListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }
}
