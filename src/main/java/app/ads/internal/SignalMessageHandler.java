package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler whose dispatch runs through deliverMessage, so that a subclass can wrap every message.
 */
public class SignalMessageHandler extends Handler {

    public SignalMessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        deliverMessage(message);
    }

    public void deliverMessage(Message message) {
        super.dispatchMessage(message);
    }
}
