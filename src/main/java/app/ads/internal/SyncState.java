package app.ads.internal;

/**
 * Holds a count and three long values, each guarded by its own lock.
 */
public final class SyncState {
	
	/**
	 * Count value.
	 */
	private int count;
	
	/**
	 * Timestamp value.
	 */
	private long timestamp;
	
	/**
	 * Deadline value.
	 */
	private long deadline;
	
	/**
	 * Last-seen value.
	 */
	private long lastSeen;
	
	/**
	 * Count lock.
	 */
	private final Object countLock;
	
	/**
	 * Deadline lock.
	 */
	private final Object deadlineLock;
	
	/**
	 * Timestamp lock.
	 */
	private final Object timestampLock;
	
	/**
	 * Last time seen lock.
	 */
	private final Object lastSeenLock;
	
	/**
	 * Each value has its own lock, so access to one never waits on another.
	 */
	public SyncState() {
	    count = 0;
	    timestamp = 0;
	    deadline = 0;
	    lastSeen = 0;
	    countLock = new Object();
	    timestampLock = new Object();
	    deadlineLock = new Object();
	    lastSeenLock = new Object();
	}
	
	/**
	 * Sets the count.
	 */
	public final void setCount(int val) {
		// Reads and writes take the same lock, so a value set on one thread is visible to later
		// getters on others.
		synchronized (countLock) {
			count = val;
		}
	}
	
	/**
	 * Gets the count.
	 */
	public final int getCount() {
	    synchronized (countLock) {
	        return count;
	    }
	}
	
	/**
	 * Sets the timestamp.
	 */
	public final void setTimestamp(long val) {
	    // The lock also makes the 64-bit write atomic; an unguarded long may be read half-written.
	    synchronized (timestampLock) {
	        timestamp = val; 
	    }
	}
	
	/**
	 * Gets the timestamp.
	 */
	public final long getTimestamp() {
	    synchronized (timestampLock) {
	        return timestamp;
	    }
	}
	
	/**
     * Gets the deadline.
     */
	public final synchronized long getDeadline() {
	    // Deadline and last-seen accessors also hold the instance monitor, so they serialize with
	    // each other; count and timestamp do not.
	    synchronized (deadlineLock) {
	        return deadline;
	    }
	}
	
	/**
	 * Sets the deadline.
	 */
	public final synchronized void setDeadline(long val) {
	    synchronized (deadlineLock) {
	        deadline = val; 
	    }
	}
	
	/**
     * Sets the last-seen timestamp.
     */
	public final synchronized void setLastSeen(long time) {
	    synchronized (lastSeenLock) {
	        this.lastSeen = time; 
	    }
	}
	
	/**
	 * Gets the last-seen timestamp.
	 */
	public final synchronized long getLastSeen() {
	    synchronized (lastSeenLock) {
	        return lastSeen; 
	    }
	}

	/**
	 * Records the network loader's response code (ModuleLoader's LoadResultHandler) as the count.
	 */
	public final void recordCode(int code) {
		setCount(code);
	}

	/**
	 * Records the network loader's response latency as the timestamp. Chosen: the count and
	 * timestamp are the two values nothing else sets, and the network report sends them.
	 */
	public final void recordSubCode(long latency) {
		setTimestamp(latency);
	}
}
