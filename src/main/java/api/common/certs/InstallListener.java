package api.common.certs;

/** Hears whether Google Play services is installed, from {@link PlayServicesAvailability2#registerPackageReceiver}. */
public interface InstallListener {
    /** Google Play services was added (installed or updated). */
    void onInstalled();

    /** Google Play services is not enabled, so no install is awaited. */
    void onInstallFailed();
}
