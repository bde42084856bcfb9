package app.ads.internal;

import android.os.RemoteException;

/** One call on a remote object, run by RemoteCallRunnable (which logs its RemoteException). */
public interface RemoteTask {
    void invokeRemote() throws RemoteException;
}
