/*
 * Replays to one LifecycleCallback the lifecycle steps its LifecycleFragmentImpl has already
 * passed, so a callback added late still receives them in order. The fragment's state is read when
 * run() executes, not when the runnable was created, and any saved state is looked up under the
 * callback's tag.
 */
package api.client.internal.connection;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackRunnable implements Runnable {
    public final LifecycleFragmentImpl fragment;
    public final LifecycleCallback callback;
    public final String tag;

    public LifecycleCallbackRunnable(LifecycleFragmentImpl fragment, LifecycleCallback callback, String tag) {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // For state 3 this yields onCreate, onStart and onResume; state 5 adds onStop and
        // onDestroy.
        if (LifecycleFragmentImpl.getState(fragment) > 0) {
            callback.onCreate(LifecycleFragmentImpl.getSavedInstanceState(fragment) != null ? LifecycleFragmentImpl.getSavedInstanceState(fragment).getBundle(tag) : null);
        }
        if (LifecycleFragmentImpl.getState(fragment) >= 2) {
            callback.onStart();
        }
        if (LifecycleFragmentImpl.getState(fragment) >= 3) {
            callback.onResume();
        }
        if (LifecycleFragmentImpl.getState(fragment) >= 4) {
            callback.onStop();
        }
        if (LifecycleFragmentImpl.getState(fragment) >= 5) {
            callback.onDestroy();
        }
    }
}
