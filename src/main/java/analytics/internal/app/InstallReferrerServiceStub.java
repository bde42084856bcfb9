/*
 * Provides the binder entry point for the install referrer service interface. asInterface lets
 * callers obtain an InstallReferrerService from a raw IBinder, whether the service lives in the
 * same process or another one.
 */
package analytics.internal.app;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for the install referrer service interface.
 */
public abstract class InstallReferrerServiceStub extends BinderBase implements InstallReferrerService {

    /**
     * A local binder that already implements the interface is returned directly; any other binder
     * is wrapped in a proxy that forwards calls across the binder.
     */
    public static InstallReferrerService asInterface(IBinder binder) {
        IInterface iinterface = binder.queryLocalInterface(
                "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");

        if (iinterface instanceof InstallReferrerService) {
            return (InstallReferrerService) iinterface;
        } else {
            return new InstallReferrerProxy(binder);
        }
    }

    protected InstallReferrerServiceStub() { super(null); }
}
