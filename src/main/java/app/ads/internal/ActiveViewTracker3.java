/*
 * Pushes viewability state to a JavaScript handler and to registered web views. Lifecycle and
 * visibility callbacks first change one field of the shared state under the instance lock, then
 * call dispatchActiveViewUpdate. That method stamps the time, serializes the state once and sends
 * the same JSON to every web view on the executor and to the handleUpdate method. Nothing is sent
 * until pause flips attached and attaches this to the tracker, and nothing more is sent once stop
 * or onPause has set destroyed.
 */
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import app.ads.overlay.OverlayLifecycleListener;
import com.google.android.gms.common.util.Clock;
import ads.compat.AdLogger;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class ActiveViewTracker3
    implements EventListener2, AdLifecycleListener, OverlayLifecycleListener, Pausable
{

    private final Executor executor;
    private final ActiveViewTracker2 tracker;
    private final Clock clock;
    /**
     * Set only by pause; compareAndSet makes repeated pause calls attach to the tracker just once.
     */
    private final AtomicBoolean attached = new AtomicBoolean(false);
    /**
     * Web views added by addListener; flushListeners unregisters each one from the tracker but
     * does not empty the set.
     */
    private final Set listeners = new HashSet();
    private final JsMethod jsUpdater;
    private final ActiveViewSerializer stateSerializer;
    /**
     * Once true, dispatchActiveViewUpdate sends nothing; no method shown resets it.
     */
    private boolean destroyed;
    @GuardedBy("this")
    private final AdConfig2 state = new AdConfig2();
    private WeakReference viewRef;

    public ActiveViewTracker3(Messenger messenger, ActiveViewSerializer serializer, Executor executor1, ActiveViewTracker2 activeviewtracker, Clock clock1)
    {
        destroyed = false;
        // Starts out referencing this tracker, so updates flow until setViewRef swaps in another
        // object; once that object has been collected, the next dispatch calls stop instead of
        // sending.
        viewRef = new WeakReference(this);
        tracker = activeviewtracker;
        Registrable converter = JsonStreamUtil.JSON_ENCODER;
        jsUpdater = messenger.createMethod("google.afma.activeView.handleUpdate", converter, converter);
        stateSerializer = serializer;
        executor = executor1;
        clock = clock1;
    }

    private final void flushListeners()
    {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); tracker.removeWebViewListeners((AdWebView2)iterator.next())) { }
        tracker.detach();
    }

    public final void onShow()
    {
    }

    public final synchronized void pause()
    {
        if (attached.compareAndSet(false, true))
        {
            tracker.attach(this);
            dispatchActiveViewUpdate();
        }
    }

    public final synchronized void stop()
    {
        flushListeners();
        destroyed = true;
    }

    public final synchronized void dispatchActiveViewUpdate()
    {
        if (viewRef.get() == null)
        {
            stop();
        } else
        if (!destroyed && attached.get())
        {
            // Any exception from serializing or sending is caught below and logged, so a callback
            // that dispatches never propagates it.
            try
            {
                // The timestamp is refreshed right before serializing, so each payload carries the
                // time of its own dispatch.
                state.timestamp = clock.elapsedRealtime();
                JSONObject jsonobject = stateSerializer.serialize(state);
                Iterator iterator = listeners.iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    AdWebView2 adwebview2 = (AdWebView2)iterator.next();
                    // Each web view gets its update as a separate executor task, and all of them
                    // share the one JSONObject.
                    executor.execute(new ActiveViewUpdateTask(adwebview2, jsonobject));
                } while (true);
                ActiveViewJs.addLoggingCallback(jsUpdater.invoke(jsonobject), "ActiveViewListener.callActiveViewJs");
            }
            catch (Exception exception)
            {
                AdLogger.logVerboseError("Failed to call ActiveViewJS", exception);
            }
        }
    }

    public final synchronized void addListener(AdWebView2 adwebview2)
    {
        listeners.add(adwebview2);
        tracker.addWebViewListeners(adwebview2);
    }

    public final void setViewRef(Object obj)
    {
        viewRef = new WeakReference(obj);
    }

    public final synchronized void onPause(@Nullable Context context)
    {
        // The label is set before the final dispatch so that the last payload carries it;
        // listeners are flushed and destroyed is set only afterwards, so later dispatches send
        // nothing.
        state.label = "u";
        dispatchActiveViewUpdate();
        flushListeners();
        destroyed = true;
    }

    public final synchronized void onDestroy(@Nullable Context context)
    {
        state.visible = false;
        dispatchActiveViewUpdate();
    }

    public final void onDestroyed()
    {
    }

    public final synchronized void onResume(@Nullable Context context)
    {
        state.visible = true;
        dispatchActiveViewUpdate();
    }

    public final synchronized void onHide()
    {
        state.visible = false;
        dispatchActiveViewUpdate();
    }

    public final synchronized void onBackPressed()
    {
        state.visible = true;
        dispatchActiveViewUpdate();
    }

    public final void onRequestedOrientation(int i)
    {
    }

    public final synchronized void onResult(ViewabilityState d)
    {
        state.enabled = d.fullyVisible;
        state.listener = d;
        dispatchActiveViewUpdate();
    }
}
