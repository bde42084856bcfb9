/*
 * Runs a repeating pass on the main thread that finds each running ad session's view, walks the
 * view tree into JSON and queues tasks that publish visibility state. start() posts a loop on a
 * main-looper handler: each poll posts a flush and schedules the next poll 200 ms later, until
 * stop() drops the handler. A flush resets the counters, calls processViews and then reports the
 * view count and elapsed time to listeners. processViews asks ViewStateTracker to classify
 * sessions, receives trackView callbacks from JsonFactory while the tree is walked, hands the JSON
 * to TrackingTaskFactory, and only then clears the tracker's per-pass state.
 */
package app.view.tracking;

import app.view.processor.JsonFactory;
import app.view.processor.JsonFactory.ViewTrackListener;
import app.view.processor.ViewTrackingProvider;
import app.view.util.JsonHelper;
import app.view.util.TimeSource;
import app.view.util.ViewUtil;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ImpressionTracker implements ViewTrackListener {
    /**
     * Flushes the shared singleton, so the timer always drives the single static instance.
     */
    private static final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            ImpressionTracker.flushInstance(ImpressionTracker.getInstance());
        }
    };
    /**
     * Rechecks the handler on each run, so once stopTimer has nulled it the loop ends instead of
     * rescheduling itself.
     */
    private static final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            Handler timerHandler = ImpressionTracker.getTimerHandler();
            if (timerHandler != null) {
                timerHandler.post(ImpressionTracker.getFlushRunnable());
                timerHandler.postDelayed(ImpressionTracker.getPollRunnable(), 200);
            }
        }
    };
    /**
     * Process-wide instance used by the timer runnables.
     */
    private static ImpressionTracker sInstance = new ImpressionTracker();
    /**
     * Main-looper handler used by reset to start a task from the main thread, which AsyncTask
     * requires.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only while the timer loop runs; startTimer and pollRunnable use it as the on/off
     * flag.
     */
    private static Handler timerHandler = null;
    /**
     * Listeners in insertion order; addListener keeps each listener once.
     */
    private List<ImpressionTracker.ImpressionListener> listeners = new ArrayList();
    /**
     * Views recorded by trackView in the current pass; reset to zero at the start of every flush.
     */
    private int impressionCount;
    private long startTime;
    private ViewStateTracker viewStateTracker;
    private ViewTrackingProvider viewTrackingProvider = new ViewTrackingProvider();
    private TrackingTaskFactory taskFactory = new TrackingTaskFactory(new SerialTaskExecutor());

    public static TrackingTaskFactory getTaskFactory(ImpressionTracker impressionTracker) {
        return impressionTracker.taskFactory;
    }

    /**
     * Converts the elapsed time by truncation, e.g. 3,500,000 ns reaches onVisibilityUpdate as 3
     * ms, while time listeners also receive the raw nanoseconds.
     */
    private void notifyListeners(long j) {
        if (this.listeners.size() > 0) {
            for (ImpressionTracker.ImpressionListener impressionListener : this.listeners) {
                impressionListener.onVisibilityUpdate(this.impressionCount, TimeUnit.NANOSECONDS.toMillis(j));
                if (impressionListener instanceof ImpressionTracker.ImpressionTimeListener) {
                    ((ImpressionTracker.ImpressionTimeListener) impressionListener).onTimeUpdate(this.impressionCount, j);
                }
            }
        }
    }

    /**
     * Adds a child entry for a session that could not be measured, tagged with its session id and
     * blocking reason. The view is the one stored for that session and can be null when the
     * session had no ad view.
     */
    private void recordView(String str, View view, JSONObject jSONObject) {
        JsonFactory jSONFactory = this.viewTrackingProvider.getViewFactory();
        String reason = this.viewStateTracker.getReason(str);
        if (reason != null) {
            JSONObject viewJson = jSONFactory.buildJson(view);
            JsonHelper.putAdSessionId(viewJson, str);
            JsonHelper.putNotVisibleReason(viewJson, reason);
            JsonHelper.addChildState(jSONObject, viewJson);
        }
    }

    /**
     * Only views on the ancestor chain of a visible ad view are iterated with the flag set to
     * true.
     */
    private void dispatchView(View view, JsonFactory jSONFactory, JSONObject jSONObject, ViewLocation viewLocation) {
        jSONFactory.iterateChildren(view, jSONObject, this, viewLocation == ViewLocation.PARENT_VIEW);
    }

    /**
     * Returns true when the view is a tracked ad view; the id is removed on lookup, so each ad
     * view is tagged once per pass.
     */
    private boolean tryRecordStringView(View view, JSONObject jSONObject) {
        String popViewId = this.viewStateTracker.popViewId(view);
        if (popViewId == null) {
            return false;
        }
        JsonHelper.putAdSessionId(jSONObject, popViewId);
        // Every view visited after an ad view is classified as OBSTRUCTION_VIEW instead of being
        // skipped.
        this.viewStateTracker.markObstructed();
        return true;
    }

    /**
     * Attaches the friendly-obstruction entry registered for this view, which lists the session
     * ids that declared it.
     */
    private void addCachedInfo(View view, JSONObject jSONObject) {
        ViewStateTracker.ViewStateEntry entry = this.viewStateTracker.popEntry(view);
        if (entry != null) {
            JsonHelper.putObstructionEntry(jSONObject, entry);
        }
    }

    public static void flushInstance(ImpressionTracker impressionTracker) {
        impressionTracker.processImpressions();
    }

    public static Handler getTimerHandler() {
        return timerHandler;
    }

    public static Runnable getFlushRunnable() {
        return flushRunnable;
    }

    public static Runnable getPollRunnable() {
        return pollRunnable;
    }

    private void resetCounters() {
        this.impressionCount = 0;
        this.startTime = TimeSource.nanoTime();
    }

    /**
     * Counters are reset before the walk so the count and elapsed time cover only this pass.
     */
    private void processImpressions() {
        resetCounters();
        processViews();
        dispatchElapsed();
    }

    public static ImpressionTracker getInstance() {
        return sInstance;
    }

    /**
     * The null check keeps repeated start calls from starting a second poll loop.
     */
    private void startTimer() {
        if (timerHandler == null) {
            timerHandler = new Handler(Looper.getMainLooper());
            timerHandler.post(flushRunnable);
            timerHandler.postDelayed(pollRunnable, 200);
        }
    }

    private void dispatchElapsed() {
        notifyListeners(TimeSource.nanoTime() - this.startTime);
    }

    /**
     * Removing the pending poll and nulling the handler together stop the loop; a poll already
     * running sees the null handler and does not reschedule.
     */
    private void stopTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacks(pollRunnable);
            timerHandler = null;
        }
    }

    /**
     * Stops the timer and drops all listeners, then queues a task that clears the stored JSON from
     * the main thread.
     */
    public void reset() {
        stop();
        this.listeners.clear();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ImpressionTracker.getTaskFactory(ImpressionTracker.this).startEmpty();
            }
        });
    }

    public ImpressionTracker() {
        this.viewStateTracker = new ViewStateTracker();
    }

    public interface ImpressionTimeListener extends ImpressionTracker.ImpressionListener {
        void onTimeUpdate(int i, long j);
    }

    public interface ImpressionListener {
        void onVisibilityUpdate(int i, long j);
    }

    /**
     * Callback from JsonFactory.iterateChildren for each view in the walk. Views that are not
     * trackable, or that come before any ad view and lie off every ad view's ancestor chain, are
     * skipped. An ad view gets its session id and is not descended into; any other view gets its
     * obstruction entry and its children are walked.
     */
    @Override
    public void trackView(View view, JsonFactory jSONFactory, JSONObject jSONObject) {
        ViewLocation viewType;
        if (ViewUtil.isTrackable(view) && (viewType = this.viewStateTracker.getViewType(view)) != ViewLocation.UNDERLYING_VIEW) {
            JSONObject viewJson = jSONFactory.buildJson(view);
            JsonHelper.addChildState(jSONObject, viewJson);
            if (!tryRecordStringView(view, viewJson)) {
                addCachedInfo(view, viewJson);
                dispatchView(view, jSONFactory, viewJson, viewType);
            }
            // Counts every view added to the JSON, ad views included.
            this.impressionCount++;
        }
    }

    public void start() {
        startTimer();
    }

    /**
     * A listener that is already registered is ignored, so it receives one update per flush.
     */
    public void addListener(ImpressionListener impressionTimeListener) {
        if (!this.listeners.contains(impressionTimeListener)) {
            this.listeners.add(impressionTimeListener);
        }
    }

    public void stop() {
        stopTimer();
    }

    /**
     * Sessions that cannot be measured each get their own root JSON and their own task. Measurable
     * sessions share one walk from the root and one task. The tracker is reset last because
     * trackView consumes its per-pass maps during the walk.
     */
    @VisibleForTesting
    public void processViews() {
        this.viewStateTracker.collectViews();
        long now = TimeSource.nanoTime();
        JsonFactory rootFactory = this.viewTrackingProvider.getRootFactory();
        // Each blocked session gets a task with a one-element id set, so the not-visible result
        // reaches only that session.
        if (this.viewStateTracker.getUnmatchedIds().size() > 0) {
            for (String next : this.viewStateTracker.getUnmatchedIds()) {
                JSONObject json = rootFactory.buildJson(null);
                recordView(next, this.viewStateTracker.getViewById(next), json);
                JsonHelper.completeState(json);
                HashSet hashSet = new HashSet();
                hashSet.add(next);
                // All tasks in one pass carry the same timestamp taken before any JSON is built.
                this.taskFactory.startTask(json, hashSet, now);
            }
        }
        // Walks from the root factory with a null view as a parent-chain view, so its children are
        // iterated and matched against the collected ad views.
        if (this.viewStateTracker.getTrackedIds().size() > 0) {
            JSONObject rootJson = rootFactory.buildJson(null);
            dispatchView(null, rootFactory, rootJson, ViewLocation.PARENT_VIEW);
            JsonHelper.completeState(rootJson);
            this.taskFactory.startTextTask(rootJson, this.viewStateTracker.getTrackedIds(), now);
        } else {
            // With no measurable session, the stored last-published JSON is cleared instead of
            // being compared against.
            this.taskFactory.startEmpty();
        }
        // Clears the id sets just passed to the tasks; TrackingTask copies them in its
        // constructor, so the queued tasks keep their own sets.
        this.viewStateTracker.reset();
    }

    /**
     * Removing an unregistered listener has no effect.
     */
    public void removeListener(ImpressionListener impressionTimeListener) {
        if (this.listeners.contains(impressionTimeListener)) {
            this.listeners.remove(impressionTimeListener);
        }
    }
}
