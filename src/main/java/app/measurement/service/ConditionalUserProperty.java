/*
 * Holds a fixed name, origin, creation timestamp, triggered flag and time-to-live, plus one
 * mutable active flag that both constructors set to false. The three-argument constructor fills
 * triggered with false and timeToLive with 0.
 */
package app.measurement.service;

import androidx.annotation.Nullable;

public final class ConditionalUserProperty {
    public final long timeToLive;
    public final boolean triggered;
    public final long creationTimestamp;
    @Nullable
    public final String origin;
    @Nullable
    public final String name;
    /**
     * The only field that can change after construction.
     */
    public boolean active;

    public ConditionalUserProperty(@Nullable String name, @Nullable String origin, long creationTimestamp) {
        this(name, origin, creationTimestamp, false, 0L);
    }

    public ConditionalUserProperty(@Nullable String name, @Nullable String origin, long creationTimestamp, boolean triggered, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        this.active = false;
        this.triggered = triggered;
        this.timeToLive = timeToLive;
    }
}
