package app.ads.internal;

import android.os.Message;

/** Handles the messages that MessageDispatchHandler receives on its looper. */
public interface MessageTarget {
    void onMessage(Message msg);
}
