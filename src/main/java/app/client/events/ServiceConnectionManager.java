/*
 * Holds a lazily created, process-wide connection manager and turns bind and unbind requests into
 * ConnectionKey values. A key is built from either a ComponentName, or an action string with a
 * fixed package, together with the shared bind flags. The work is then delegated to the abstract
 * bindImpl and unbindImpl.
 */
package app.client.events;

import app.dynamic.annotations.PublicApi;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;

import androidx.annotation.RecentlyNonNull;


@PublicApi
public abstract class ServiceConnectionManager {

    private static final Object lock = new Object();
    private static ServiceConnectionManager instance = null;
    /**
     * The shared bind flags returned by getBindFlags. Every overload except the last one uses
     * them.
     */
    private static int flags = 4225;

    @PublicApi
    @RecentlyNonNull
    public static ServiceConnectionManager getInstance(@RecentlyNonNull Context context) {
        // Locking makes creation happen once, even when several threads call this method
        // concurrently. The application context is passed instead of the caller's context.
        synchronized (lock) {
            if (instance == null)
                instance = new zzq(context.getApplicationContext());
        }
        return instance;
    }

    @PublicApi
    public static int getBindFlags() {
        return flags;
    }

    public abstract void unbindImpl(ConnectionKey connectionKey, ServiceConnection serviceConnection, String string);

    public abstract boolean bindImpl(ConnectionKey connectionKey, ServiceConnection serviceConnection, String string);

    @PublicApi
    public boolean bindService(@RecentlyNonNull ComponentName componentName, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str) {
        // Whatever bindImpl reports is returned unchanged to the caller.
        return bindImpl(new ConnectionKey(componentName, getBindFlags()), serviceConnection, str);
    }

    @PublicApi
    public boolean bindService(@RecentlyNonNull String str, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str2) {
        // Overloads that take a string pair it with a constant package name.
        return bindImpl(new ConnectionKey(str, "com.google.android.gms", getBindFlags()), serviceConnection, str2);
    }

    @PublicApi
    public void unbindService(@RecentlyNonNull String str, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str2) {
        unbindImpl(new ConnectionKey(str, "com.google.android.gms", getBindFlags()), serviceConnection, str2);
    }

    @PublicApi
    public void unbindService(@RecentlyNonNull ComponentName componentName, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str) {
        unbindImpl(new ConnectionKey(componentName, getBindFlags()), serviceConnection, str);
    }

    /**
     * This overload takes the package, the flags and the boolean explicitly instead of using the
     * defaults.
     */
    public final void unbindService(@RecentlyNonNull String str, @RecentlyNonNull String str2, int i, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str3, boolean z) {
        unbindImpl(new ConnectionKey(str, str2, i, z), serviceConnection, str3);
    }

}
