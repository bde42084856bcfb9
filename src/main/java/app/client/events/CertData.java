/*
 * Remote interface that exposes an int version and an ObjectWrapper; CertDataProxy implements it
 * over a binder.
 */
package app.client.events;

import app.dynamic.fragment.ObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface for certificate data.
 */
public interface CertData extends IInterface {
    int getVersion() throws RemoteException;

    ObjectWrapper getCertData() throws RemoteException;
}
