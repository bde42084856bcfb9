/*
 * Routes bindService and unbindService calls through one process-wide instance that records each
 * ServiceConnection it binds. Unbinding then uses the recorded object and clears the record.
 * Binding first refuses a target whose package is in the stopped state. It then records the
 * connection, calls Context.bindService, and drops the record again if binding returns false or
 * throws. Connections that are ServiceConnectionRegistry instances skip the record in both
 * directions. Unbinding swallows IllegalArgumentException, IllegalStateException and
 * NoSuchElementException from Context.unbindService.
 */
package connection.wakelock;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import app.client.events.Preconditions3;
import app.client.events.ServiceConnectionRegistry;
import app.dynamic.annotations.PublicApi;
import app.util.core.Marked;
import app.sdk.play.services.common.instantapp.PackageManagerProvider;

@PublicApi
public class ConnectionTracker {
    @Nullable
    private static volatile ConnectionTracker instance;
    private static final Object instanceLock = new Object();
    @Marked
    @RecentlyNonNull
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> services;

    private ConnectionTracker() {
        services = new ConcurrentHashMap<>();
    }

    @PublicApi
    @RecentlyNonNull
    public static ConnectionTracker getInstance() {
        // Double-checked locking: the volatile field lets threads that skip the lock see the
        // instance built inside it.
        if (instance == null) {
            synchronized(instanceLock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        ConnectionTracker tracker = instance;
        Preconditions3.checkNotNull(tracker);
        return tracker;
    }

    @SuppressLint({"UntrackedBindService"})
    private final boolean bindServiceInternal(Context context, String className, Intent intent, ServiceConnection serviceConnection, int flags, boolean flag) {
        ComponentName componentName = intent.getComponent();
        // An intent without an explicit component skips the stopped-package check and goes
        // straight to binding.
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 = ApplicationInfo.FLAG_STOPPED
                if ((PackageManagerProvider.getPackageManagerWrapper(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // Reaching here means the component is absent, the package is not stopped, or its lookup
        // threw NameNotFoundException, which is ignored so binding is still attempted.
        boolean success;
        if (shouldTrack(serviceConnection)) {
            ServiceConnection previous = this.services.putIfAbsent(serviceConnection, serviceConnection);
            // Rebinding the very same object returns itself and stays silent. Only a distinct
            // object that is equal to a recorded one triggers the warning, and the map keeps the
            // earlier object.
            if (previous != null && serviceConnection != previous) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, className, intent.getAction()));
            }

            try {
                success = context.bindService(intent, serviceConnection, flags);
            } catch (Throwable throwable) {
                // The record is undone before rethrowing, so a bind that throws leaves no entry
                // behind.
                this.services.remove(serviceConnection, serviceConnection);
                throw throwable;
            }

            if (!success) {
                this.services.remove(serviceConnection, serviceConnection);
            }

            return success;
        } else {
            // Registry connections are bound without a record, so unbindService later takes its
            // unrecorded branch for them.
            return context.bindService(intent, serviceConnection, flags);
        }
    }

    private static boolean shouldTrack(ServiceConnection serviceConnection) {
        return !(serviceConnection instanceof ServiceConnectionRegistry);
    }

    @SuppressLint({"UntrackedBindService"})
    private static void unbindServiceInternal(Context context, ServiceConnection serviceConnection) {
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException ignored) {
        } catch (IllegalStateException ignored) {
        } catch (NoSuchElementException ignored) {
        }

    }

    @PublicApi
    public boolean bindService(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent, @RecentlyNonNull ServiceConnection serviceConnection, int flags) {
        // The context's class name is used only as a label in the duplicate-binding warning.
        String name = context.getClass().getName();
        return this.bindServiceInternal(context, name, intent, serviceConnection, flags, true);
    }
    @PublicApi
    @SuppressLint({"UntrackedBindService"})
    public void unbindService(@RecentlyNonNull Context context, @RecentlyNonNull ServiceConnection serviceConnection) {
        // The recorded object, which may be an earlier equal one, is the one unbound. The finally
        // block removes the record even if unbinding throws.
        if (shouldTrack(serviceConnection) && this.services.containsKey(serviceConnection)) {
            try {
                unbindServiceInternal(context, this.services.get(serviceConnection));
            } finally {
                this.services.remove(serviceConnection);
            }

        } else {
            // Connections that were never recorded are still passed to Context.unbindService, and
            // its usual exceptions are swallowed inside unbindServiceInternal.
            unbindServiceInternal(context, serviceConnection);
        }
    }

    @PublicApi
    @SuppressLint({"UntrackedBindService"})
    public void unbindServiceQuietly(@RecentlyNonNull Context context, @RecentlyNonNull ServiceConnection serviceConnection) {
        try {
            this.unbindService(context, serviceConnection);
        } catch (IllegalArgumentException ignored) {
        }

    }

    public final boolean bindServiceWithName(@RecentlyNonNull Context context, @RecentlyNonNull String className, @RecentlyNonNull Intent intent, @RecentlyNonNull ServiceConnection serviceConnection, int flags) {
        return this.bindServiceInternal(context, className, intent, serviceConnection, flags, true);
    }
}
