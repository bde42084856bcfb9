package app.client.events;

import app.common.binder.BaseProxy;
import app.common.binder.ParcelHelper;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy class to interact with the account accessor service.
 */
public final class AccountAccessorProxy extends BaseProxy implements AccountAccessor2 {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        // Transaction code 2 must match the one code AccountAccessorStub.dispatchTransaction
        // accepts.
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        Account account = ParcelHelper.readParcelable(reply, Account.CREATOR);
        // The reply is recycled only after the Account has been read from it.
        reply.recycle();
        return account;
    }
}
