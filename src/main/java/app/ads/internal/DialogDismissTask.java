package app.ads.internal;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

import app.ads.overlay.AdOverlay;

/**
 Dismisses the supplied dialog, cancels the supplied timer and then notifies the callback, if any.
 */
public final class DialogDismissTask extends TimerTask {
  public final AlertDialog dialog;
  public final Timer timer;
  public final AdOverlay callback;

  public DialogDismissTask(AlertDialog dialog, Timer timer, AdOverlay callback) {
    super();
    this.dialog = dialog;
    this.timer = timer;
    this.callback = callback;
  }

  @Override
  public void run() {

    // Dismiss first, then cancel the timer from inside run, which stops any further scheduled
    // runs. The callback is notified last, and only when present.
    dialog.dismiss();
    timer.cancel();
    if (callback != null) {
      callback.finishOverlay();
    }
  }
}
