/*
 * Headless fragment that forwards the host activity's lifecycle to LifecycleCallback objects
 * registered under string tags. getInstance finds or attaches one such fragment per activity and
 * caches it in a weak map. addCallback registers a callback and, if the fragment has already been
 * created, posts a LifecycleCallbackRunnable to the main thread to replay the steps it missed.
 * Each lifecycle override records a numeric state before forwarding the event, and the runnable
 * reads that state and the creation bundle through the static accessors. Saved state is split per
 * tag: each callback writes its own sub-bundle and reads it back on creation.
 */
package api.client.internal.connection;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import app.base.handler.MainThreadHandler;

public final class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    /**
     * Keys and values are both weak, so this cache keeps neither a finished activity nor a
     * detached fragment alive; a cleared entry falls through to the fragment manager lookup.
     */
    private static final WeakHashMap<Activity, WeakReference<LifecycleFragmentImpl>> fragmentsByActivity;
    /**
     * Keyed by caller-chosen tag; the same tag names the callback's sub-bundle in saved state,
     * which is why addCallback rejects a tag that is already present.
     */
    private final Map<String, LifecycleCallback> callbacks;

    /**
     * Creation bundle, kept so callbacks added later can still read their sub-bundle; null on a
     * fresh start.
     */
    @Nullable
    private Bundle savedInstanceState;
    /**
     * 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed; there is no
     * pause step, so it stays 3 from onResume until onStop.
     */
    private int state;

    static {
        fragmentsByActivity = new WeakHashMap<>();
    }

    public LifecycleFragmentImpl() {
        super();
        this.callbacks = Collections.synchronizedMap(new ArrayMap<>());
        this.state = 0;
    }

    // Returns the fragment attached to the activity, adding a new one if none is present.
    public static LifecycleFragmentImpl getInstance(final Activity key) {
        final WeakHashMap<Activity, WeakReference<LifecycleFragmentImpl>> fragmentsByActivity = LifecycleFragmentImpl.fragmentsByActivity;
        final WeakReference<LifecycleFragmentImpl> reference = fragmentsByActivity.get(key);
        if (reference != null) {
            final LifecycleFragmentImpl fragment = reference.get();
            if (fragment != null) {
                return fragment;
            }
        }
        LifecycleFragmentImpl lifecycleFragmentImpl;
        // On a cache miss or a collected fragment, the fragment manager is searched by tag; a
        // different fragment type under this tag becomes an IllegalStateException.
        try {
            lifecycleFragmentImpl = (LifecycleFragmentImpl) key.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
        } catch (ClassCastException ex) {
            throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", ex);
        }
        // A fragment that is being removed is not reused; commitAllowingStateLoss lets the add
        // proceed even after the activity's state has been saved.
        if (lifecycleFragmentImpl == null || lifecycleFragmentImpl.isRemoving()) {
            lifecycleFragmentImpl = new LifecycleFragmentImpl();
            key.getFragmentManager().beginTransaction().add(lifecycleFragmentImpl, "LifecycleFragmentImpl").commitAllowingStateLoss();
        }
        // Cached on every slow-path return, so the next call for this activity is answered from
        // the weak map.
        fragmentsByActivity.put(key, new WeakReference<>(lifecycleFragmentImpl));
        return lifecycleFragmentImpl;
    }

    @Override
    public final void addCallback(final String str, @NonNull final LifecycleCallback value) {
        // Adding tag "auth" twice throws with the message "LifecycleCallback with tag auth already
        // added to this fragment."
        if (this.callbacks.containsKey(str)) {
            final String tagText = String.valueOf(str);
            Object message;
            if (tagText.length() != 0) {
                message = "LifecycleCallback with tag ".concat(tagText);
            } else {
                message = new String("LifecycleCallback with tag ");
            }
            final StringBuilder sb = new StringBuilder(((String) message).length() + 31);
            sb.append((String)message);
            sb.append(" already added to this fragment.");
            throw new IllegalArgumentException(sb.toString());
        }
        this.callbacks.put(str, value);
        // Replay the lifecycle states already reached to the late-added callback.
        if (this.state > 0) {
            // The replay is posted, not run inline, so it happens on the main thread after
            // addCallback returns and uses whatever state the fragment has reached by then.
            new MainThreadHandler(Looper.getMainLooper()).post(new LifecycleCallbackRunnable(this, value, str));
        }
    }

    @Nullable
    @Override
    public final <T extends LifecycleCallback> T getCallback(final String str, final Class<T> clazz) {
        // Class.cast returns null for an unknown tag and throws ClassCastException if the stored
        // callback is not of the requested type.
        return clazz.cast(this.callbacks.get(str));
    }

    @Override
    public final Activity getLifecycleActivity() {
        return this.getActivity();
    }

    @Override
    public final void dump(String prefix, @Nullable final FileDescriptor fileDescriptor, final PrintWriter printWriter, @Nullable final String[] array) {
        super.dump(prefix, fileDescriptor, printWriter, array);
        for (final LifecycleCallback lifecycleCallback : this.callbacks.values()) {
            lifecycleCallback.dump(prefix, fileDescriptor, printWriter, array);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        for (final LifecycleCallback lifecycleCallback : this.callbacks.values()) {
            lifecycleCallback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state = 1;
        // The bundle is stored for later callbacks; each current callback gets only the sub-bundle
        // under its own tag, or null on a fresh start.
        this.savedInstanceState = savedInstanceState;
        for (final Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            LifecycleCallback lifecycleCallback = entry.getValue();
            lifecycleCallback.onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        final Iterator<LifecycleCallback> iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        final Iterator<LifecycleCallback> iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Each callback writes into a fresh bundle stored under its tag, matching the
        // getBundle(tag) lookups in onCreate and LifecycleCallbackRunnable.
        if (bundle != null) {
            for (final Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
                final LifecycleCallback lifecycleCallback = entry.getValue();
                final String s = entry.getKey();
                final Bundle bundle2 = new Bundle();
                lifecycleCallback.onSaveInstanceState(bundle2);
                bundle.putBundle(s, bundle2);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        final Iterator<LifecycleCallback> iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        final Iterator<LifecycleCallback> iterator = this.callbacks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onStop();
        }
    }

    /**
     * Static accessors read by LifecycleCallbackRunnable when replaying.
     */
    public static int getState(LifecycleFragmentImpl fragment) {
        return fragment.state;
    }

    public static Bundle getSavedInstanceState(LifecycleFragmentImpl fragment) {
        return fragment.savedInstanceState;
    }

    @Override
    public final boolean isStarted() {
        // True for states 2 through 5, so it stays true after onStop and onDestroy.
        return this.state >= 2;
    }

    @Override
    public final boolean isCreated() {
        // True from onCreate onward, including after onDestroy.
        return this.state > 0;
    }
}
