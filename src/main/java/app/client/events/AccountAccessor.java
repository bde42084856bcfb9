/*
 * Fetches an Account from an AccountAccessor2 while the Binder calling identity is cleared,
 * restores that identity on every path, and answers null when the remote side fails.
 */
package app.client.events;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.dynamic.annotations.PublicApi;

public class AccountAccessor extends AccountAccessor2.AccountAccessorStub {
    @PublicApi
    @RecentlyNullable
    public static Account getAccountSafely(@RecentlyNonNull AccountAccessor2 accountAccessor2) {
    Account account = null;
        if (accountAccessor2 != null) {
            // A null accessor skips the remote call and yields null.
            long identity = Binder.clearCallingIdentity();

            try {
                account = accountAccessor2.getAccount();
            } catch (RemoteException e) {
                // Leaves account null and falls through to the restore below.
                Log.w("AccountAccessor", "Remote account accessor probably died");
            } catch (Throwable t) {
                // Restores here because rethrowing skips the restore below.
                Binder.restoreCallingIdentity(identity);
                throw t;
            }

            Binder.restoreCallingIdentity(identity);
        }

        return account;
    }

    @Override
    @RecentlyNonNull
    public final Account getAccount() {
        throw null;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }
}
