package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

/**
 * Hands the new input format to the dispatcher's listener, looked up when the task runs (the listener may be null: then nothing).
 */
public final class InputFormatTask implements Runnable {
  public final EventDispatcher owner;
  public final zzit format;

  public InputFormatTask(EventDispatcher owner, zzit format) {
    this.owner = owner;
    this.format = format;
  }

  @Override
  public final void run() {
    ErrorListener listener = EventDispatcher.getListener(this.owner);
    if (listener != null) {
      listener.onError(this.format);
    }
  }
}
