/*
 * Callback contract for ad view events: lifecycle (ready, pause, resume, destroy), opening,
 * closing, leaving the app, size and window visibility changes, and named events or messages.
 * Parameters are non-null unless marked Nullable.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AdViewListener {
    void onAdEvent(String impression, @Nullable String body);

    void onAdClosed();

    void onAdOpened();

    void onAdLeftApplication();

    void onSizeChanged(int width, int height);

    void onMessage(String name, @Nullable String value);

    void onWindowVisibilityChanged(int visibility);

    void onReady();

    void onPause();

    void onResume();

    void onDestroy();
}
