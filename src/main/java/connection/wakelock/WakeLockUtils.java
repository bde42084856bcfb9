/*
 * Builds string keys from object identities by packing two 32-bit values into one long, printed in
 * decimal, optionally followed by a lock name.
 */
package connection.wakelock;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

@Deprecated
@PublicApi
public class WakeLockUtils {
    @PublicApi
    @RecentlyNonNull
    public static String createTrackingKey(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent) {
        long hashCode = (long)System.identityHashCode(context) << 32;
        // The context hash fills the high 32 bits and the intent hash the low 32. A negative
        // intent hash sign-extends, so -1 yields "-1" whatever the context.
        return String.valueOf(hashCode | (long)System.identityHashCode(intent));
    }

    @PublicApi
    @RecentlyNonNull
    public static String createWakeLockKey(@RecentlyNonNull PowerManager.WakeLock wakeLock, @RecentlyNonNull String lockName) {
        String lockKey = String.valueOf((long)android.os.Process.myPid() << 32 | (long)System.identityHashCode(wakeLock));
        boolean isEmpty = TextUtils.isEmpty(lockName);
        String hashCode = "";
        if (!isEmpty) {
            hashCode = lockName;
        }
        // An empty or null lockName leaves just the number. Otherwise the name is appended
        // directly, so "123" with "gps" gives "123gps".
        if (hashCode.length() != 0) {
            return lockKey + hashCode;
        } else {
            return new String(lockKey);
        }
    }
}
