package api.client.internal.connection;

/**
 * Told when Google Play services has been added, or can't be, while an updating dialog waits:
 * {@link api.common.certs.PlayServicesAvailability2#registerPackageReceiver} calls it in both cases.
 */
public abstract class DialogCallback {
    public abstract void dismissDialog();
}
