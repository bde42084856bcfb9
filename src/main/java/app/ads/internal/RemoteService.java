/*
 * Binder interface to a remote service that works on sessions passed as ObjectWrapper handles. It
 * declares an initialize call with a boolean result, three ways to create a session, registration
 * of views and obstructions, session start and finish, and a version query that may return null.
 * Every method can throw RemoteException, since the calls cross processes.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

public interface RemoteService extends IInterface {
    void finishSession(ObjectWrapper objectWrapper) throws RemoteException;

    @Nullable
    ObjectWrapper createSessionWithOwners(String str, ObjectWrapper objectWrapper, String str2, String str3, @Nullable String str4, String str5, String str6, String str7, @Nullable String str8) throws RemoteException;

    void registerView(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException;

    /**
     * createSession takes six arguments, while the owner and partner variants take nine; all three
     * may return null instead of a session handle.
     */
    @Nullable
    ObjectWrapper createSession(String str, ObjectWrapper objectWrapper, String str2, String str3, @Nullable String str4, String str5) throws RemoteException;

    void addObstruction(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException;

    @Nullable
    ObjectWrapper createSessionWithPartner(String str, ObjectWrapper objectWrapper, String str2, String str3, @Nullable String str4, String str5, String str6, String str7, @Nullable String str8) throws RemoteException;

    void startSession(ObjectWrapper objectWrapper) throws RemoteException;

    @Nullable
    String getVersion() throws RemoteException;

    boolean initialize(ObjectWrapper objectWrapper) throws RemoteException;
}
