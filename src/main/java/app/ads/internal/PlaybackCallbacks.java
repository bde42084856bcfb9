/*
 * Callbacks for playback errors, completion, pause, a URL to load, and a named event with a value.
 */
package app.ads.internal;

public interface PlaybackCallbacks {
    public void onError(String message);

    public void onComplete();

    public void onPause();

    public void onLoadUrl(String url);

    public void onEvent(String name, String value);
}
