package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

/**
 * Tells the audio listener (when there is one) the renderer's new input format.
 */
final class InputFormatTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final zzit format;

    InputFormatTask(EventDispatcher dispatcher, zzit format) {
        this.dispatcher = dispatcher;
        this.format = format;
    }

    @Override
    public void run() {
        ErrorListener listener = EventDispatcher.getListener(dispatcher);
        if (listener != null) {
            listener.onError(format);
        }
    }
}
