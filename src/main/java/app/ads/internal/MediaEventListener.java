/*
 * Declares one callback for each player event: track changes, errors, completion, playback speed,
 * play state, timeline changes and loading state.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzif;

public interface MediaEventListener {
    void onStateChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    void onError(zzif error);

    void onComplete();

    void onMetadata(PlaybackSpeed speed);

    void onPlaybackState(boolean playWhenReady, int state);

    void onTimelineChanged(EventRecord eventRecord, Object manifest);

    void onLoadingChanged(boolean loading);
}
