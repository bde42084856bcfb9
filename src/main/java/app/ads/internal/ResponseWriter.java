package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import java.util.List;
import java.util.Map;

/**
 * The measurement proxy interface ("com.google.android.gms.ads.measurement.IAppMeasurementProxy")
 * that AppMeasurementProxyStub serves by transaction code (in comments) and
 * MeasurementManagerProxy hands to the measurement manager. ClientAdBridge implements it over the
 * app's EventClient.
 */
// Chosen: ClientAdBridge's one-String setters pair with 13/14 and its one-Bundle setters with 1/7/19 in declaration order.
public interface ResponseWriter extends IInterface {
    /** 1 */
    void submitBundle(Bundle bundle) throws RemoteException;

    /** 2 */
    Bundle exchangeBundle(Bundle bundle) throws RemoteException;

    /** 3: logs an event (origin, name, parameters). */
    void logEvent(String origin, String name, Bundle params) throws RemoteException;

    /** 4: sets a user property (origin, name, wrapped value). */
    void setProperty(String origin, String name, ObjectWrapper value) throws RemoteException;

    /** 5 */
    Map getProperties(String origin, String name, boolean includeInternal) throws RemoteException;

    /** 6 */
    int getLimit(String origin) throws RemoteException;

    /** 7 */
    void applyBundle(Bundle bundle) throws RemoteException;

    /** 8 */
    void clearEntry(String origin, String name, Bundle bundle) throws RemoteException;

    /** 9 */
    List getEntries(String origin, String name) throws RemoteException;

    /** 10: the app instance id. */
    String getInstanceId() throws RemoteException;

    /** 11: the app id. */
    String getAppId() throws RemoteException;

    /** 12 */
    long nextId() throws RemoteException;

    /** 13 */
    void begin(String value) throws RemoteException;

    /** 14 */
    void end(String value) throws RemoteException;

    /** 15: sets the current screen of the wrapped activity (name, class). */
    void setScreen(ObjectWrapper activity, String screenName, String screenClass) throws RemoteException;

    /** 16 */
    String getScreenName() throws RemoteException;

    /** 17 */
    String getScreenClass() throws RemoteException;

    /** 18 */
    String getOrigin() throws RemoteException;

    /** 19 */
    void setBundleValues(Bundle bundle) throws RemoteException;
}
