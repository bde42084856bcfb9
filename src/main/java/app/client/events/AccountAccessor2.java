package app.client.events;

import app.ads.internal.InterfaceBinderBase;
import analytics.internal.app.ParcelUtils;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

/**
 * A remote object for accessing {@link Account} data.
 */
public interface AccountAccessor2 extends IInterface {
    /**
     * Retrieves the client {@link Account}.
     */
    @RecentlyNonNull
    Account getAccount() throws RemoteException;

    public static abstract class AccountAccessorStub extends InterfaceBinderBase
            implements AccountAccessor2 {

        public AccountAccessorStub() {
            // This descriptor must match the one used by AccountAccessorProxy and asInterface;
            // otherwise local lookup fails and transactions are not recognised.
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        /**
         * Converts an {@link IBinder} to an {@link AccountAccessor2}, using the local implementation
         * when there is one and a proxy otherwise.
         *
         * @return null if {@code iBinder} is null.
         */
        @RecentlyNonNull
        public static AccountAccessor2 asInterface(@RecentlyNonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // An object found in the same process is used directly, with no proxy and no
            // parceling.
            if (queryLocalInterface instanceof AccountAccessor2) {
                return (AccountAccessor2) queryLocalInterface;
            }
            return new AccountAccessorProxy(iBinder);
        }

        @Override
        public final boolean onInterfaceTransact(int code, @RecentlyNonNull Parcel data, @RecentlyNonNull Parcel reply, int flags) throws RemoteException {
            // Only code 2 is handled here; any other code returns false.
            if (code != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception marker is written before the Account, in the order the proxy reads
            // the reply.
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, account);
            return true;
        }
    }
}
