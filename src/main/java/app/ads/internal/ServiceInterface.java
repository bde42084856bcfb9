package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The mediation adapter creator (transaction codes of AdapterCreatorStub): hands out the adapter
 * named by its class name.
 */
public interface ServiceInterface extends IInterface {
    RemoteAdHandle getSessionInfo(String className) throws RemoteException;

    boolean isReady(String className) throws RemoteException;

    RemoteAdService2 getMetadata(String className) throws RemoteException;

    boolean hasPermission(String className) throws RemoteException;
}
