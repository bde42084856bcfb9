/*
 * Abstracts the host that lifecycle callbacks attach to. Callbacks are registered under a string
 * key and looked up again by key and class. The host also exposes its Activity, its created and
 * started state, and a way to start an activity for a result.
 */
package api.client.internal.connection;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.dynamic.annotations.PublicApi;

@PublicApi
public interface LifecycleFragment
{
    @PublicApi
    public abstract void addCallback(@RecentlyNonNull String s, @RecentlyNonNull LifecycleCallback lifecyclecallback);

    @PublicApi
    @RecentlyNonNull
    public abstract Activity getActivity();

    @PublicApi
    public abstract boolean isStarted();

    @PublicApi
    public abstract void startActivityForResult(@RecentlyNonNull Intent intent, int i);

    @PublicApi
    public abstract boolean isCreated();

    /**
     * May return null, per its annotation; the class argument fixes the type of the returned
     * callback.
     */
    @PublicApi
    @RecentlyNullable
    public abstract <T extends LifecycleCallback> T getCallback(@RecentlyNonNull java.lang.String s, @RecentlyNonNull java.lang.Class<T> callbackClass);
}
