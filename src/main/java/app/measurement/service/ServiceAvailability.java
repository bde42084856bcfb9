package app.measurement.service;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/** Whether the measurement service of the device's services package can be used, and its version. */
public final class ServiceAvailability extends ManagerBase {
    public ServiceAvailability(AppContextHolder delegate) {
        super(delegate);
    }

    /** 0 when usable at the given client version; 1 missing, 2 out of date, 3 disabled, 9 invalid, 18 updating. */
    public final int getServiceStatus(int clientVersion) {
        return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(getContext(), clientVersion);
    }

    /** The installed package's version code without its last three digits. */
    public final int getServiceVersion() {
        return GooglePlayServicesUtilLight.getApkVersion(getContext()) / 1000;
    }
}
