/*
 * Wraps an Activity as the host object for lifecycle work. The typed getters cast this one stored
 * object, so callers should check isActivity or isFragmentActivity before calling them.
 */
package api.client.internal.connection;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentActivity;

import app.dynamic.annotations.PublicApi;
import app.client.events.Preconditions3;

@PublicApi
public class ActivityHost
{

    /**
     * Only the Activity constructor assigns this, after a null check, and it is never reassigned.
     */
    private final Object host;

    public ActivityHost(@RecentlyNonNull Activity activity)
    {
        Preconditions3.checkNotNull(activity, "Activity must not be null");
        host = activity;
    }

    @PublicApi
    public ActivityHost(@RecentlyNonNull ContextWrapper contextwrapper)
    {
        throw new UnsupportedOperationException();
    }

    @PublicApi
    @NonNull
    public Activity getActivity()
    {
        return (Activity)host;
    }

    @PublicApi
    @NonNull
    public FragmentActivity getFragmentActivity()
    {
        // Throws ClassCastException when the host is a plain Activity that is not a
        // FragmentActivity.
        return (FragmentActivity)host;
    }

    @PublicApi
    @NonNull
    public Object getHost()
    {
        return host;
    }

    public final boolean isActivity()
    {
        return host instanceof Activity;
    }

    @PublicApi
    public boolean isDetached()
    {
        // Always false for this host.
        return false;
    }

    @PublicApi
    public boolean isFragmentActivity()
    {
        return host instanceof FragmentActivity;
    }
}
