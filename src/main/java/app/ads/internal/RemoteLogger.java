/*
 * A binder interface for sending a log event, an event with a Bundle of parameters, or an init
 * value. Any of these calls may throw RemoteException.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteLogger extends IInterface {
   void logEvent(String eventName, String params) throws RemoteException;

   void logEventWithParams(String origin, String eventName, Bundle params) throws RemoteException;

   void logInit(String value) throws RemoteException;
}
