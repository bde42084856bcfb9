/*
 * Defers runnables until an activity next stops. The constructor finds or creates a
 * LifecycleCallback, stored on the activity's lifecycle fragment under the tag
 * "LifecycleObserverOnStop", and the runner keeps it only through a weak reference. runOnUiThread
 * appends to that callback's queue. When the fragment reports onStop, the queue is swapped for an
 * empty one and each queued runnable runs once. Because the callback is looked up by tag, runners
 * built later for the same activity share one queue.
 */
package api.client.internal.connection;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ActivityStopRunner extends ActivityHandler {
    /**
     * Weak, so the runner does not keep the callback, and through it the fragment, alive. Once the
     * callback is collected, runOnUiThread throws.
     */
    private final WeakReference<StopListenerFragment> listenerRef;

    public ActivityStopRunner(Activity activity) {
        this(StopListenerFragment.getListener(activity));
    }

    @Override
    public final ActivityHandler runOnUiThread(Runnable runnable) {
        // The runnable is not run now. It waits in the callback's queue and runs inside the next
        // onStop, and this is returned for chaining.
        StopListenerFragment fragment = listenerRef.get();
        if (fragment != null) {
            StopListenerFragment.enqueue(fragment, runnable);
            return this;
        }
        throw new IllegalStateException("The target activity has already been GC'd");
    }

    @VisibleForTesting(otherwise = 2)
    private ActivityStopRunner(StopListenerFragment fragment) {
        listenerRef = new WeakReference<>(fragment);
    }

    @VisibleForTesting(otherwise = 2)
    public static class StopListenerFragment extends LifecycleCallback {
        /**
         * onStop replaces this list rather than clearing it, so both addPending and the swap use
         * this object's monitor.
         */
        private List<Runnable> pendingRunnables = new ArrayList();

        private StopListenerFragment(LifecycleFragment fragment) {
            super(fragment);
            // Registers under the same tag that obtain looks up, so later lookups for this
            // activity return this instance instead of creating another.
            mLifecycleFragment.addCallback("LifecycleObserverOnStop", this);
        }

        public static void enqueue(StopListenerFragment fragment, Runnable runnable) {
            fragment.addPending(runnable);
        }

        public static StopListenerFragment getListener(Activity activity) {
            return obtain(activity);
        }

        private final synchronized void addPending(Runnable runnable) {
            pendingRunnables.add(runnable);
        }

        private static StopListenerFragment obtain(Activity activity) {
            // Locking on the activity makes lookup and creation one step, so two concurrent
            // callers cannot each create a callback.
            synchronized (activity) {
                LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
                StopListenerFragment callback = fragment.getCallbackOrNull("LifecycleObserverOnStop", StopListenerFragment.class);
                if (callback == null) {
                    return new StopListenerFragment(fragment);
                }
                return callback;
            }
        }

        // Runs every queued runnable once and clears the queue.
        @Override
        @MainThread
        public void onStop() {
            List<Runnable> list;
            // The swap happens under the lock and the runnables run outside it. A runnable queued
            // while the list runs, even by one of these runnables, goes to the new list and waits
            // for the following stop.
            synchronized (this) {
                list = pendingRunnables;
                pendingRunnables = new ArrayList();
            }
            for (Runnable run : list) {
                run.run();
            }
        }
    }
}
