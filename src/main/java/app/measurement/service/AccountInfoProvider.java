/*
 * Computes the device locale tag and timezone offset once during initialization, and answers on
 * the worker thread whether an account exists with the "service_HOSTED" or "service_uca" feature.
 * shouldInitialize() fills the two values, which the getters return after requireInitialized().
 * hasManagedAccount() stores its answer in managedAccountCache and the time in
 * lastAccountCheckTime, and reuses it until a day has passed or resetAccountCache() clears both.
 */
package app.measurement.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AccountInfoProvider extends InitializableManager {
    private long timezoneOffsetMinutes;
    private String localeTag;
    private long lastAccountCheckTime;
    /**
     * Null means no cached answer. TRUE or FALSE is returned directly while lastAccountCheckTime
     * is less than a day old.
     */
    private Boolean managedAccountCache;
    private AccountManager accountManager;
    public AccountInfoProvider(AppContextHolder appContext) {
        super(appContext);
    }

    @Override
    public final boolean shouldInitialize() {
        Calendar instance = Calendar.getInstance();
        // Calendar fields 15 and 16 are the zone offset and the daylight-saving offset in
        // milliseconds. For example, 3600000 + 3600000 converts to 120 minutes.
        this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert(instance.get(15) + instance.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String lowerCase = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String lowerCase2 = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // Lowercasing with ENGLISH keeps the result independent of the default locale's case
        // rules, giving for example "en-us". An empty country gives "en-".
        StringBuilder sb = new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length());
        sb.append(lowerCase);
        sb.append("-");
        sb.append(lowerCase2);
        this.localeTag = sb.toString();
        return false;
    }

    public final String getLocaleTag() {
        requireInitialized();
        return this.localeTag;
    }

    public final long getTimezoneOffset() {
        requireInitialized();
       return this.timezoneOffsetMinutes;
    }

    @WorkerThread
    public final boolean hasManagedAccount() {
        checkOnWorkerThread();
        long currentTimeMillis = this.delegate.getClock().currentTimeMillis();
        // The cached result is dropped after a day.
        if (currentTimeMillis - this.lastAccountCheckTime > 86400000) {
            this.managedAccountCache = null;
        }
        Boolean bool = this.managedAccountCache;
        if (bool != null) {
            return bool.booleanValue();
        }
        // Any result other than 0 (granted) means the permission is missing. FALSE is then cached
        // for a day, just like a real negative answer.
        if (ContextCompat.checkSelfPermission(this.delegate.getContext(), "android.permission.GET_ACCOUNTS") != 0) {
            this.delegate.getLogger().warn().log("Permission error checking for dasher/unicorn accounts");
            this.lastAccountCheckTime = currentTimeMillis;
            this.managedAccountCache = Boolean.FALSE;
            return false;
        }
        if (this.accountManager == null) {
            this.accountManager = AccountManager.get(this.delegate.getContext());
        }
        try {
            // getResult() blocks until the query finishes, which is why this must run on the
            // worker thread. The second feature is queried only when the first finds no account.
            Account[] result = this.accountManager.getAccountsByTypeAndFeatures("com.google", new String[]{"service_HOSTED"}, null, null).getResult();
            if (result != null && result.length > 0) {
                this.managedAccountCache = Boolean.TRUE;
                this.lastAccountCheckTime = currentTimeMillis;
                return true;
            }
            Account[] result2 = this.accountManager.getAccountsByTypeAndFeatures("com.google", new String[]{"service_uca"}, null, null).getResult();
            if (result2 != null && result2.length > 0) {
                this.managedAccountCache = Boolean.TRUE;
                this.lastAccountCheckTime = currentTimeMillis;
                return true;
            }
        } catch (AuthenticatorException | IOException | OperationCanceledException e) {
            this.delegate.getLogger().internalError().logWith("Exception checking account types", e);
        }
        this.lastAccountCheckTime = currentTimeMillis;
        this.managedAccountCache = Boolean.FALSE;
        return false;
    }

    @WorkerThread
    public final long getLastAccountCheckTime() {
        checkOnWorkerThread();
       return this.lastAccountCheckTime;
    }

    @WorkerThread
    public final void resetAccountCache() {
        checkOnWorkerThread();
        this.managedAccountCache = null;
        this.lastAccountCheckTime = 0;
    }
}
