/*
 * Client-side binder proxy for the account accessor: getAccount sends an empty request as
 * transaction code 2, which is the one code the stub's onInterfaceTransact answers, by writing the
 * account into the reply.
 */
package app.client.events;

import app.ads.internal.RemoteProxyBase;
import analytics.internal.app.ParcelUtils;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy class to interact with the account accessor service.
 */
public final class AccountAccessorProxy extends RemoteProxyBase implements AccountAccessor2 {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequestParcel());
        Account account = ParcelUtils.createParcelable(reply, Account.CREATOR);
        // The reply parcel is recycled only after the account has been read out of it.
        reply.recycle();
        return account;
    }
}
