package app.ads.internal;

/**
 * Told by ActivityTracker when the app comes to the foreground (true) or goes to the background
 * (false).
 */
public interface SessionListener3 {
    void onForegroundChanged(boolean inForeground);
}
