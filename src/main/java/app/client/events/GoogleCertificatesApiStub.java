/*
 * Base for service-side implementations of GoogleCertificatesApi, plus asInterface, which turns an
 * IBinder into that interface.
 */
package app.client.events;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends app.shared.services.base.ipc.sessionProvider.BaseBinderStub
        implements GoogleCertificatesApi
{
    public static GoogleCertificatesApi asInterface(IBinder paramIBinder)
    {
        // A null binder yields null, not a proxy.
        if (paramIBinder == null) {
            return null;
        }
        // An implementation in the same process is returned directly; only other binders get
        // wrapped in GoogleCertificatesApiProxy.
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if ((localIInterface instanceof GoogleCertificatesApi)) {
            return (GoogleCertificatesApi)localIInterface;
        }
        return new GoogleCertificatesApiProxy(paramIBinder);
    }

    protected GoogleCertificatesApiStub()
    {
        super(null);
    }
}
