package app.ads.internal;

import android.os.ConditionVariable;

/**
 * The audio output whose released tracks AudioFlushThread flushes and releases off the playback
 * thread; its release condition is opened when a release has ended (open until then).
 */
public final class AudioOutput {
    private final ConditionVariable releaseCondition = new ConditionVariable(true);

    public static ConditionVariable getReleaseCondition(AudioOutput output) {
        return output.releaseCondition;
    }
}
