/*
 * Converts an Android IBinder to a CustomEventListener: null stays null, a local object found
 * under the listener descriptor that implements CustomEventListener is returned directly, and any
 * other binder is wrapped in a proxy that forwards calls across the binder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnContentAdLoadedListenerStub extends InterfaceBinderBase implements CustomEventListener {
    public static CustomEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (iface instanceof CustomEventListener) {
            return (CustomEventListener) iface;
        }
        return new OnContentAdLoadedListenerProxy(iBinder);
    }

    protected OnContentAdLoadedListenerStub() {
        super(null);
    }
}
