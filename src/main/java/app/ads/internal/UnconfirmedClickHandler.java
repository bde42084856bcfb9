/*
 * Reports a click on one tracked view to the native JavaScript engine, sending the click id and
 * the milliseconds elapsed since clickTimeMillis. registerListener installs a handler on the
 * engine's "/unconfirmedClick" path and keeps the custom template listener. Whichever of a
 * matching click or notifyUnconfirmedClick comes first calls reset, which clears the click data
 * and unhooks the view. One tracking therefore produces at most one report.
 */
package app.ads.internal;

import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.util.Clock;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Click listener that reports clicks on the tracked view to the native JavaScript engine as
 * unconfirmed clicks.
 */
public final class UnconfirmedClickHandler implements View.OnClickListener {

  private final Clock clock;
  private final NativeJavascriptEngine messenger;

  /**
   * Held weakly so this handler does not keep the view alive; onClick ignores every view except
   * the one this still points to.
   */
  @VisibleForTesting
  @Nullable public WeakReference<View> trackedView;
  @Nullable private ICustomTemplateEventListener listener;
  @Nullable private MessageHandler<Object> messageListener;
  /**
   * clickId and clickTimeMillis must both be non-null for onClick to send a report, and reset sets
   * both back to null.
   */
  @VisibleForTesting @Nullable public String clickId;
  @VisibleForTesting @Nullable public Long clickTimeMillis;

  public UnconfirmedClickHandler(NativeJavascriptEngine nativeJavascriptEngine, Clock clock) {
    this.messenger = nativeJavascriptEngine;
    this.clock = clock;
  }

  /**
   * Any handler made by an earlier call is first passed to setJsMessageListener on the same path,
   * then a new UnconfirmedClickCallback for this listener replaces it.
   */
  public final void registerListener(ICustomTemplateEventListener listener) {
    this.listener = listener;
    MessageHandler<Object> messageListener = this.messageListener;
    if (messageListener != null) {
      messenger.setJsMessageListener("/unconfirmedClick", messageListener);
    }
    this.messageListener = new UnconfirmedClickCallback(this, listener);
    messenger.setJsListener("/unconfirmedClick", this.messageListener);
  }

  @Nullable
  public final ICustomTemplateEventListener getListener() {
    return listener;
  }

  public final void notifyUnconfirmedClick() {
    if (listener == null) {
      return;
    }

    // A null time means nothing is being tracked, so the listener is not called.
    if (clickTimeMillis == null) {
      return;
    }

    // Reset runs before the remote call, so the click data and view hook are cleared even if
    // onImpression throws.
    reset();

    try {
      listener.onImpression();
    } catch (RemoteException e) {
      // A RemoteException is logged and not rethrown.
      Logger3.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onClick(View v) {
    WeakReference<View> trackedView = this.trackedView;
    // A cleared reference returns null, which never equals a real view, so clicks after the view
    // is collected are ignored.
    if (trackedView == null || trackedView.get() != v) {
      return;
    }

    if (clickId != null && clickTimeMillis != null) {
      Map<String, String> unconfirmedClickData = new HashMap<>();
      unconfirmedClickData.put("id", clickId);
      unconfirmedClickData.put(
              "time_interval", String.valueOf(clock.currentTimeMillis() - clickTimeMillis));
      unconfirmedClickData.put("messageType", "onePointFiveClick");
      messenger.sendMessageToJs("sendMessageToNativeJs", unconfirmedClickData);
    }

    // Runs for any click on the tracked view, even when no message was sent, so later clicks are
    // not reported.
    reset();
  }

  private void reset() {
    clickId = null;
    clickTimeMillis = null;
    WeakReference<View> trackedView = this.trackedView;
    if (trackedView == null) {
      return;
    }

    // When the view has already been collected, the method returns here and trackedView keeps its
    // cleared reference.
    View view = trackedView.get();
    if (view == null) {
      return;
    }

    view.setClickable(false);
    view.setOnClickListener(null);

    this.trackedView = null;
  }
}
