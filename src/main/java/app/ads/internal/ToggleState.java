/*
 * Holds an optional boolean override plus a mute flag with a volume, with every accessor
 * synchronized on the instance.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ToggleState {
    private float volume;
    private final AtomicBoolean hasOverride = new AtomicBoolean(false);
    private boolean overridden = false;
    private boolean muted = false;

    public final synchronized void setOverride(boolean z) {
        this.overridden = z;
        this.hasOverride.set(true);
    }

    public final synchronized boolean getValueOr(boolean z) {
        // Once setOverride has been called, its latest value replaces the caller's default on
        // every later call; nothing here clears it.
        if (this.hasOverride.get()) {
            return this.overridden;
        }
        return z;
    }

    public final synchronized void setMute(boolean z, float f) {
        this.muted = z;
        this.volume = f;
    }

    public final synchronized boolean isMuted() {
        return this.muted;
    }

    public final synchronized float getVolume() {
        return this.volume;
    }
}
