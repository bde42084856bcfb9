/*
 * Declares three operations: apply a PlaybackSpeed config and return one, read the current config,
 * and read a timestamp.
 */
package app.ads.internal;

public interface RequestSource {

    PlaybackSpeed applyConfig(PlaybackSpeed config);

    PlaybackSpeed currentConfig();

    long getTimestamp();
}
