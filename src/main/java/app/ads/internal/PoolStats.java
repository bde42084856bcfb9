package app.ads.internal;

/**
 * Counts of one MemoryResponseCache's pools, as AccessStats counts one pool's. getFlags() returns
 * what happened since the previous call and starts over; getDescription() keeps the totals.
 */
public final class PoolStats {
    private final CloneableFlags flags = new CloneableFlags();
    private int insertions = 0;
    private int evictions = 0;
    private int offers = 0;
    private int misses = 0;
    private int staleHits = 0;

    public final void recordInsertion() {
        this.insertions++;
        // Chosen: enabled tells that a new pool was made since the last snapshot.
        this.flags.enabled = true;
    }

    public final void recordEviction() {
        this.evictions++;
        // Chosen: optedOut tells that a pool was dropped to make room since the last snapshot.
        this.flags.optedOut = true;
    }

    public final void recordOffer() {
        this.offers++;
    }

    public final void recordMiss() {
        this.misses++;
    }

    public final void recordStaleHit() {
        this.staleHits++;
    }

    public final CloneableFlags getFlags() {
        CloneableFlags copy = this.flags.clone();
        this.flags.enabled = false;
        this.flags.optedOut = false;
        return copy;
    }

    public final String getDescription() {
        return "\n\tPool does not exist: " + this.misses + "\n\tNew pools created: " + this.insertions + "\n\tPools removed: " + this.evictions
                + "\n\tEntries added: " + this.offers + "\n\tNo entries retrieved: " + this.staleHits + "\n";
    }
}
