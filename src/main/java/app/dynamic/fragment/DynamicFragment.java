package app.dynamic.fragment;

import api.common.certs.PlayServicesAvailability2;
import app.dynamic.annotations.PublicApi;
import com.google.android.gms.common.internal.zac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.LinkedList;

/**
 * Forwards lifecycle calls to a delegate that is created on demand. Calls made before the
 * delegate exists are queued and run once it is available.
 */
@PublicApi
public abstract class DynamicFragment
        <T extends DynamicDelegate> {
    /**
     * This one listener is handed to initialize on every queued call made while no delegate
     * exists.
     */
    private final DelegateListener<T> delegateListener = new PendingCallbackFlush(this);

    private T delegate;
    @Nullable
    private Bundle savedState;
    /**
     * Created with the first queued task and null until then.
     */
    private LinkedList<PendingTask> pendingTasks;

    /**
     * Adds a message and, when a resolution intent exists, a button to the given container.
     *
     * @param container the layout the views are added to.
     */
    @PublicApi
    public static void createUnavailableView(@RecentlyNonNull FrameLayout container) {
        PlayServicesAvailability2 instance = PlayServicesAvailability2.getInstance2();
        Context context = container.getContext();
        int isAvailable = instance.isAvailable(context);
        String messageFor = zac.zad(context, isAvailable);
        String descriptionFor = zac.zac(context, isAvailable);
        LinearLayout vertical = new LinearLayout(container.getContext());
        vertical.setOrientation(LinearLayout.VERTICAL);
        // -2 is WRAP_CONTENT for both width and height.
        vertical.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        container.addView(vertical);
        TextView message = new TextView(container.getContext());
        message.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        message.setText(messageFor);
        vertical.addView(message);
        // The button is added only when a resolution intent exists; otherwise only the message is
        // shown.
        Intent intent = instance.buildErrorResolutionIntent(context, isAvailable, null);
        if (intent != null) {
            Button action = new Button(context);
            action.setId(android.R.id.button1);
            action.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            action.setText(descriptionFor);
            vertical.addView(action);
            action.setOnClickListener(new IntentClickListener(context, intent));
        }
    }

    @PublicApi
    public DynamicFragment() {
    }

    /**
     * Runs the delegate's inflate callback, or queues it until the delegate exists.
     *
     * @param  activity The Activity that is inflating this fragment.
     * @param  attrs The attributes passed on to the delegate.
     * @param  savedInstanceState Saved state, merged into the pending state while no delegate exists.
     */
    @PublicApi
    public void onInflate(
            @RecentlyNonNull Activity activity,
            @RecentlyNonNull Bundle attrs,
            @RecentlyNonNull Bundle savedInstanceState) {

        queueTask(savedInstanceState, new InflateCallback(this, activity, attrs, savedInstanceState));
    }

    /**
     * Creates the container view; the delegate's view is attached to it once the delegate exists.
     *
     * @param  inflater The LayoutInflater passed on to the delegate.
     * @param  container The parent view passed on to the delegate.
     * @param  savedInstanceState Saved state passed on to the delegate.
     *
     * @return The container view.
     */
    @PublicApi
    @RecentlyNonNull
    public View onCreateView(
            @RecentlyNonNull LayoutInflater inflater,
            @RecentlyNonNull ViewGroup container,
            @RecentlyNonNull Bundle savedInstanceState) {

        final FrameLayout container0 = new FrameLayout(inflater.getContext());

        queueTask(savedInstanceState,
                new ViewAttachCallback(this,
                        container0, inflater, container, savedInstanceState));

        // Checked after queueTask because initialize may set the delegate synchronously. If it
        // does not, the unavailable view fills the container in the meantime.
        if (delegate == null) {
            showUnavailable(container0);
        }

        return container0;
    }

    @PublicApi
    public void onDestroy() {
        // Without a delegate nothing runs, and queued tasks needing state 1 or more are dropped.
        if (delegate != null)
            this.delegate.onDestroy();
        else
            unwindPendingTasks(1);
    }

    @PublicApi
    public void onStop() {
        if (delegate != null)
            this.delegate.onStop();
        else
            unwindPendingTasks(4);
    }

    @PublicApi
    public void onPause() {
        if (delegate != null)
            this.delegate.onPause();
        else
            unwindPendingTasks(5);
    }

    @PublicApi
    public void onStart() {
        if (delegate != null)
            this.delegate.onStartup();
        else
            unwindPendingTasks(2);
    }

    /**
     * Runs the delegate's onCreate, or queues it until the delegate exists.
     *
     * @param  savedInstanceState Saved state, merged into the pending state while no delegate exists.
     */
    @PublicApi
    public void onCreate(@RecentlyNonNull Bundle savedInstanceState) {
        queueTask(savedInstanceState, new OnCreateCallback(this, savedInstanceState));
    }

    @PublicApi
    public void onStartDeferred() {
        // Passing null leaves the pending saved state untouched.
        queueTask(null, new StartCallback(this));
    }

    @PublicApi
    public void onResume() {
        queueTask(null, new ResumeCallback(this));
    }

    @PublicApi
    public void onLowMemory() {
        // This call is not queued, so a low-memory call made before the delegate exists is lost.
        if (delegate != null)
            delegate.onLowMemory();
    }

    /**
     * Saves the delegate's state, or copies the pending state while no delegate exists.
     */
    @PublicApi
    public void onSaveInstanceState(@RecentlyNonNull Bundle outState) {
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
            return;
        }
        // Keeps the pending state from being lost when the fragment is saved before the delegate
        // exists.
        if (savedState != null) {
            outState.putAll(savedState);
        }
    }

    /**
     * Clears the pending saved state of the fragment; the given bundle is not used.
     *
     * @return always null.
     */
    public static Bundle clearSavedState(DynamicFragment fragment, Bundle savedInstanceState) {
        fragment.savedState = null;
        return null;
    }

    @PublicApi
    public abstract void initialize(@RecentlyNonNull DelegateListener<T> delegateListener);

    // Drops queued tasks from the end whose required state is at or above the given level.
    private void unwindPendingTasks(int newLevel) {
        // Only the tail is examined. The loop stops at the first task below the level, so earlier
        // tasks stay even if their state is higher.
        while ((!this.pendingTasks.isEmpty())
                && (this.pendingTasks.getLast().getRequiredState() >= newLevel)) {
            this.pendingTasks.removeLast();
        }
    }

    private void queueTask(@Nullable Bundle savedInstanceState, PendingTask pendingTask) {
        // With a delegate the task runs at once and the bundle is not merged.
        if (delegate != null) {
            // There is a delegate
            pendingTask.run(delegate);
            return;
        }

        if (this.pendingTasks == null)
            this.pendingTasks = new LinkedList<>();

        this.pendingTasks.add(pendingTask);

        if (savedInstanceState != null) {
            if (this.savedState == null) {
                // The first bundle is cloned so later putAll calls do not change the caller's
                // bundle. Keys from later bundles overwrite earlier ones.
                this.savedState = (Bundle) savedInstanceState.clone();
            } else {
                this.savedState.putAll(savedInstanceState);
            }
        }

        // Create the delegate
        this.initialize(this.delegateListener);
    }

    /**
     * Get the dynamic delegate associated with the fragment instance.
     *
     * @return The dynamic delegate instance.
     */
    @PublicApi
    @RecentlyNonNull
    public T getDelegate() {
        return delegate;
    }

    /**
     * Shows the unavailable view in the given container.
     *
     * @param container the layout the views are added to.
     */
    @PublicApi
    public void showUnavailable(@RecentlyNonNull FrameLayout container) {
        createUnavailableView(container);
    }

    /**
     * Sets the delegate of the given fragment.
     *
     * @return the delegate that was set.
     */
    public static DynamicDelegate setDelegate(DynamicFragment fragment, DynamicDelegate delegate) {
        // Only assigns the field; queued tasks are not run here.
        fragment.delegate = delegate;
        return delegate;
    }

    public static LinkedList getPendingTasks(DynamicFragment fragment) {
        return fragment.pendingTasks;
    }

    public static DynamicDelegate getDelegateOf(DynamicFragment fragment) {
        return fragment.delegate;
    }

    /**
     * getRequiredState is compared with the level given to unwindPendingTasks, and tasks at or
     * above it are dropped.
     */
    public interface PendingTask {
        int getRequiredState();
        void run(DynamicDelegate delegate);
    }
}
