/*
 * Binder interface for callbacks that carry a result code together with a binder and Bundle, a
 * Bundle alone, or a binder with a zzi value; GmsCallbacksProxy sends them to another process.
 */
package app.client.events;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;


/**
 * Interface for Bundle-based callbacks.
 */
public interface GmsCallbacks extends IInterface {
    void onPostInitComplete(int code, @RecentlyNonNull IBinder iBinder, @RecentlyNonNull Bundle bundle) throws RemoteException;

    void notifyStatus(int code, @RecentlyNonNull Bundle bundle) throws RemoteException;

    void onPostInitWithService(int code, IBinder iBinder, zzi info) throws RemoteException;
}
