/*
 * Scans tracked ad views and reports their viewability as JSON trees through an EventDispatcher.
 * runPass refreshes ViewabilityTracker2 and sends one hidden event per hidden key. It then walks
 * the view tree from the primary ViewTracker, passing itself as the ViewReporter so each view
 * comes back through reportViewData, and sends either one visible event or an empty one.
 * Afterwards it clears the scanner and notifies listeners. scheduleScan posts the immediate task,
 * and the delayed task 200 ms later, on the main looper, at most once until cancelPending clears
 * pendingHandler.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ImpressionTracker implements ViewReporter {
    private static final ImpressionTracker INSTANCE = new ImpressionTracker();
    private final List<ViewListener> listeners = new ArrayList<>();
    private final ViewabilityTracker2 viewScanner = new ViewabilityTracker2();
    private final SessionPair sessionFactory = new SessionPair();
    private final EventDispatcher dispatcher = new EventDispatcher(new DefaultDispatchSink());
    /**
     * Counts the views added to the JSON tree during the current pass; runPass resets it to zero
     * at the start.
     */
    private int adCount;
    private long startTime;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while a scheduled scan is pending; scheduleScan uses it as its once-only guard.
     */
    private static Handler pendingHandler = null;
    private static final Runnable immediateRunnable = new ImmediateScanTask();
    private static final Runnable delayedRunnable = new DelayedScanTask();

    public static void runPass(ImpressionTracker tracker) {
        // The counter and the start time are reset for each pass, so the elapsed time covers the
        // whole scan, including dispatch.
        tracker.adCount = 0;
        tracker.startTime = System.nanoTime();
        tracker.viewScanner.refresh();

        // This single timestamp is shared by every event dispatched in the pass.
        long timestamp = System.nanoTime();
        ViewTracker rootTracker = tracker.sessionFactory.getPrimary();

        if (tracker.viewScanner.getHiddenKeys().size() > 0) {
            for (String viewKey : tracker.viewScanner.getHiddenKeys()) {
                // Each hidden view gets its own zeroed root rectangle. Child data is attached only
                // when the scanner holds a not-visible reason for the key.
                JSONObject viewData = AdViewUtils.createRectObject(0, 0, 0, 0);

                View view = tracker.viewScanner.getViewForKey(viewKey);
                ViewTracker secondTracker = tracker.sessionFactory.getSecondary();

                String reason = tracker.viewScanner.getEntryForId(viewKey);

                if (reason != null) {
                    JSONObject childData = secondTracker.buildData(view);
                    AdViewUtils.setAdSessionId(childData, viewKey);
                    AdViewUtils.setNotVisibleReason(childData, reason);
                    AdViewUtils.addChildView(viewData, childData);
                }

                AdViewUtils.setRootSize(viewData);
                HashSet<String> singleSet = new HashSet<String>();
                singleSet.add(viewKey);

                // Each hidden view is dispatched on its own with a one-element key set, so three
                // hidden keys yield three separate events.
                tracker.dispatcher.dispatchHidden(viewData, singleSet, timestamp);
            }
        }

        if (tracker.viewScanner.getVisibleKeys().size() > 0) {
            JSONObject rootData = AdViewUtils.createRectObject(0, 0, 0, 0);
            // Traversal starts with no view and state 1, so the root tracker receives true as its
            // flag argument.
            tracker.traverseView(null, rootTracker, rootData, 1);
            AdViewUtils.setRootSize(rootData);
            tracker.dispatcher.dispatchVisible(rootData, tracker.viewScanner.getVisibleKeys(), timestamp);
        } else {
            // When there are no visible keys, dispatchNothing is sent in place of the visible
            // event.
            tracker.dispatcher.dispatchNothing();
        }

        // The scanner is cleared after dispatch, so the next pass starts from a fresh refresh.
        tracker.viewScanner.clear();

        long elapsedNanos = System.nanoTime() - tracker.startTime;
        long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(elapsedNanos);

        if (tracker.listeners.size() > 0) {
            for (ViewListener listener : tracker.listeners) {
                int count = tracker.adCount;
                long time = elapsedMillis;
                // Each listener is notified once per pass, and ReadyListener instances also
                // receive onReady.
                listener.onScanComplete();
                if (listener instanceof ReadyListener) {
                    ((ReadyListener) listener).onReady();
                }
            }
        }
    }

    private void traverseView(View view, ViewTracker tracker, JSONObject parent, int state) {
        tracker.track(view, parent, this, state == 1);
    }

    public static Runnable getImmediateRunnable() {
        return immediateRunnable;
    }

    @Override
    public void reportViewData(View view, ViewTracker tracker, JSONObject parent) {
        // Views that resolve to a name are skipped entirely, as are views whose scanner state is
        // 3; neither kind is added or counted.
        if (ViewNameResolver.getViewName(view) != null) {
            return;
        }

        int state = viewScanner.getViewState(view);
        if (state == 3) {
            return;
        }

        JSONObject childData = tracker.buildData(view);
        AdViewUtils.addChildView(parent, childData);
        // A view that has an ad session key is a leaf: its id is set and recursion stops. Any
        // other view gets its friendly obstructions, if present, and its children are traversed
        // with the same state.
        String viewKey = viewScanner.takeViewKey(view);

        if (viewKey != null) {
            AdViewUtils.setAdSessionId(childData, viewKey);
            viewScanner.markDisabled();
        } else {
            ViewEntry entry = viewScanner.takeViewEntry(view);
            if (entry != null) {
                AdViewUtils.setFriendlyObstructions(childData, entry);
            }
            traverseView(view, tracker, childData, state);
        }

        // Every added view is counted here, whether it is a leaf or has children.
        adCount++;
    }

    private static void cancelPending() {
        if (pendingHandler != null) {
            // Only the delayed task is removed; an immediate task that is already posted may still
            // run.
            pendingHandler.removeCallbacks(delayedRunnable);
            pendingHandler = null;
        }
    }

    public void scheduleScan() {
        // Calls made while a scan is pending are ignored. The immediate task runs on the next loop
        // turn and the delayed task 200 ms later.
        if (pendingHandler == null) {
            pendingHandler = new Handler(Looper.getMainLooper());
            pendingHandler.post(getImmediateRunnable());
            pendingHandler.postDelayed(delayedRunnable, 200L);
        }
    }

    public static ImpressionTracker getInstance() {
        return INSTANCE;
    }

    public static EventDispatcher getDispatcher(ImpressionTracker tracker) {
        return tracker.dispatcher;
    }

    public void resetTracking() {
        cancelPending();
        // Listeners are cleared at once, while the reset itself is posted to run on the main
        // thread.
        listeners.clear();
        mainHandler.post(new ResetTrackingTask(this));
    }

    public void stopTracking() {
        cancelPending();
    }

    public static Handler getPendingHandler() {
        return pendingHandler;
    }

    public static Runnable getDelayedRunnable() {
        return delayedRunnable;
    }
}
