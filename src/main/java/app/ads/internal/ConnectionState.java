package app.ads.internal;

import android.os.Bundle;

/** Receives the ad's app events (name and extras); AdListenerDelegate forwards them to one. */
public interface ConnectionState {
    void onAppEvent(String name, Bundle extras);
}
