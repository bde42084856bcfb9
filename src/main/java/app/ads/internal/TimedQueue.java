/*
 * Bounded FIFO of ad load states whose entries expire a fixed number of milliseconds after their
 * load time. offer, poll and size first drop expired entries from the head, counting each one as a
 * stale retrieval. offer and poll also record an access, and AccessStats keeps all the counts.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

import java.util.LinkedList;

public final class TimedQueue {
  private final LinkedList<AdLoadState2<?>> queue = new LinkedList<>();
  private final int maxSize;
  private final int expiryMillis;
  private final AccessStats stats;

  public TimedQueue(int maxSize, int expiryMillis) {
    this.maxSize = maxSize;
    this.expiryMillis = expiryMillis;
    this.stats = new AccessStats();
  }

  private final void removeExpired() {
    while (!this.queue.isEmpty()) {
      AdLoadState2<?> first = this.queue.getFirst();
      // The loop stops at the first fresh entry, so entries must arrive in load-time order. With
      // expiryMillis 1000, an entry loaded 999 ms ago stays and one loaded 1000 ms ago is removed.
      if (ServiceLocator.getRequestFactory().currentTimeMillis() - first.loadTimeMillis < this.expiryMillis) {
        return;
      }
      this.stats.recordStaleRetrieval();
      this.queue.remove();
    }
  }

  public final boolean offer(AdLoadState2<?> entry) {
    this.stats.recordAccess();
    removeExpired();
    // A full queue rejects the new entry instead of evicting an old one.
    if (this.queue.size() == this.maxSize) {
      return false;
    }
    this.queue.add(entry);
    return true;
  }

  public final AdLoadState2<?> poll() {
    this.stats.recordAccess();
    removeExpired();
    if (this.queue.isEmpty()) {
      return null;
    }
    AdLoadState2<?> remove = this.queue.remove();
    // A null entry stored by offer is removed but not counted as a valid retrieval.
    if (remove != null) {
      this.stats.recordValidRetrieval();
    }
    return remove;
  }

  /**
   * size also prunes expired entries but does not record an access.
   */
  public final int size() {
    removeExpired();
    return this.queue.size();
  }

  public final String getStatsDescription() {
    return this.stats.describe();
  }

  public final CloneableState getStatsSnapshot() {
    return this.stats.snapshot();
  }

  public final long getCreationTime() {
    return this.stats.getCreationTime();
  }

  public final int getAccessCount() {
    return this.stats.getAccessCount();
  }

  public final long getLastAccessTime() {
    return this.stats.getLastAccessTime();
  }
}
