package app.ads.internal;

import androidx.annotation.Nullable;

/** Receives a named custom event with its optional text (EventBroadcaster, AdListenerDelegate). */
public interface StringEventListener {
    void onCustomEvent(String name, @Nullable String info);
}
