/*
 * Defines a binder cancel call, plus a stub that sends incoming transactions to it and turns a raw
 * binder into a CancelToken, using the local object over a proxy when it can.
 */
package app.client.events;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.ads.internal.InterfaceBinderBase;

/**
 * Binder interface of a token that cancels an operation.
 */
public interface CancelToken extends IInterface {

    /** Cancels the operation. */
    void cancel() throws RemoteException;

    public static abstract class CancelTokenStub extends InterfaceBinderBase implements CancelToken {

        @RecentlyNonNull
        public static CancelToken asInterface(@RecentlyNonNull IBinder baseBinder) {
            if (baseBinder == null) {
                return null;
            }
            // Querying with the same descriptor the constructor passes to the base class lets a
            // binder from this process be used directly, with no transaction.
            final IInterface queriedInterface = baseBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            if (queriedInterface instanceof CancelToken) {
                return (CancelToken) queriedInterface;
            }
            // Any other binder, including one from another process, is wrapped in a
            // CancelTokenProxy.
            return new CancelTokenProxy(baseBinder);
        }

        public CancelTokenStub() {
            super("com.google.android.gms.common.internal.ICancelToken");
        }

        @Override
        public final boolean onInterfaceTransact(
                final int code,
                @RecentlyNonNull final Parcel data,
                @RecentlyNonNull final Parcel reply,
                final int flags) throws RemoteException {
            // Only code 2 is handled; it reads nothing from data and writes nothing to reply, and
            // every other code returns false.
            switch(code) {

                // Cancel call
                case 2: {
                    cancel();
                    return true;
                }

            }
            return false;
        }

    }

}
