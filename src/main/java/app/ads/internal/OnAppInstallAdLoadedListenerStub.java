/*
 * Turns a raw binder into an IOnAppInstallAdLoadedListener. When the binder carries an in-process
 * implementation, that object is reused; otherwise the binder is wrapped in a proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnAppInstallAdLoadedListenerStub extends InterfaceBinderBase implements IOnAppInstallAdLoadedListener {
    public static IOnAppInstallAdLoadedListener asInterface(IBinder obj) {
        // A null binder gives null instead of a proxy around nothing.
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (queryLocalInterface instanceof IOnAppInstallAdLoadedListener) {
            return (IOnAppInstallAdLoadedListener) queryLocalInterface;
        }
        return new OnAppInstallAdLoadedListenerProxy(obj);
    }

    protected OnAppInstallAdLoadedListenerStub() {
        super(null);
    }
}
