/*
 * Immutable snapshot of a named, labelled set of counters plus four nullable last-seen values.
 * Every with-method copies all fields into a new instance, swapping only the ones it is given, so
 * the constructor's checks rerun on each copy. No instance is ever changed, since every field is
 * final.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

public final class ConfigSnapshot {
    public final String name;
    public final String label;
    public final long count;
    public final long end;
    public final long minimum;
    public final long maximum;
    public final long step;
    /**
     * The three Longs and lastEfsFlag may be null; the constructor applies no check to them.
     */
    public final Long lastBundledTime;
    public final Long lastEventId;
    public final Long lastSampleRate;
    public final Boolean lastEfsFlag;

    public ConfigSnapshot(String str, String str2, long j, long j2, long j3, long j4, long j5, Long l, Long l2, Long l3, Boolean bool) {
        // Name and label must be non-empty, and count, end, minimum and step must be non-negative,
        // else construction throws; maximum is not range-checked.
        Preconditions3.checkNotEmpty(str);
        Preconditions3.checkNotEmpty(str2);
        Preconditions3.checkArgument(j >= 0);
        Preconditions3.checkArgument(j2 >= 0);
        Preconditions3.checkArgument(j3 >= 0);
        Preconditions3.checkArgument(j5 >= 0);
        this.name = str;
        this.label = str2;
        this.count = j;
        this.end = j2;
        this.minimum = j3;
        this.maximum = j4;
        this.step = j5;
        this.lastBundledTime = l;
        this.lastEventId = l2;
        this.lastSampleRate = l3;
        this.lastEfsFlag = bool;
    }

    /**
     * Copy with maximum set to j and every other field kept; any long, negative included, is
     * accepted here.
     */
    public final ConfigSnapshot withMaximum(long j) {
        String str = this.name;
        String str2 = this.label;
        long j2 = this.count;
        long j3 = this.end;
        long j4 = this.minimum;
        long j5 = this.step;
        return new ConfigSnapshot(str, str2, j2, j3, j4, j, j5, this.lastBundledTime, this.lastEventId, this.lastSampleRate, this.lastEfsFlag);
    }

    /**
     * Copy with step set to j and lastBundledTime set to the boxed j2, keeping all other fields;
     * for example withRange(-1, 10) throws in the constructor, while withRange(3, 10) yields step
     * 3, lastBundledTime 10.
     */
    public final ConfigSnapshot withRange(long j, long j2) {
        String str = this.name;
        String str2 = this.label;
        long j3 = this.count;
        long j4 = this.end;
        long j5 = this.minimum;
        long j6 = this.maximum;
        return new ConfigSnapshot(str, str2, j3, j4, j5, j6, j, j2, this.lastEventId, this.lastSampleRate, this.lastEfsFlag);
    }

    /**
     * Keeps lastBundledTime, replaces the other two Longs and lastEfsFlag; lastEfsFlag ends up only TRUE or
     * null.
     */
    public final ConfigSnapshot withOverrides(Long l, Long l2, Boolean bool) {
        // a false flag is stored as null
        if (bool != null && !bool.booleanValue()) {
            bool = null;
        }
        String str = this.name;
        String str2 = this.label;
        long j = this.count;
        long j2 = this.end;
        long j3 = this.minimum;
        long j4 = this.maximum;
        long j5 = this.step;
        // lastBundledTime carries over from this instance, while l and l2 fill lastEventId and
        // lastSampleRate.
        return new ConfigSnapshot(str, str2, j, j2, j3, j4, j5, this.lastBundledTime, l, l2, bool);
    }
}
