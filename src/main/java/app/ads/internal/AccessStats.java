/*
 * Counts accesses and retrievals for one owner, stamping creation and last-access times from the
 * request factory's clock. Valid and stale retrievals also update a CloneableState entry, which
 * snapshot clones and then resets, so events after a snapshot start from a cleared entry.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class AccessStats {
  private final CloneableState entry = new CloneableState();
  private final long creationTime;
  private int accessCount = 0;
  private int validRetrievals = 0;
  private int staleRetrievals = 0;
  private long lastAccessTime;

  public AccessStats() {
    long currentTimeMillis = ServiceLocator.getRequestFactory().currentTimeMillis();
    this.creationTime = currentTimeMillis;
    this.lastAccessTime = currentTimeMillis;
  }

  public final void recordAccess() {
    this.lastAccessTime = ServiceLocator.getRequestFactory().currentTimeMillis();
    this.accessCount++;
  }

  /**
   * The clone is taken before the reset; the live entry then goes back to enabled false and count
   * zero.
   */
  public final CloneableState snapshot() {
    CloneableState copy = this.entry.clone();
    CloneableState entry2 = this.entry;
    entry2.enabled = false;
    entry2.count = 0;
    return copy;
  }

  public final String describe() {
    return "Created: " + this.creationTime + " Last accessed: " + this.lastAccessTime + " Accesses: " + this.accessCount + "\nEntries retrieved: Valid: " + this.validRetrievals + " Stale: " + this.staleRetrievals;
  }

  /**
   * Sets the entry's flag rather than a counter, so the entry records only whether any valid
   * retrieval happened since the last reset.
   */
  public final void recordValidRetrieval() {
    this.validRetrievals++;
    this.entry.enabled = true;
  }

  public final void recordStaleRetrieval() {
    this.staleRetrievals++;
    this.entry.count++;
  }

  public final long getCreationTime() {
    return this.creationTime;
  }

  public final int getAccessCount() {
    return this.accessCount;
  }

  public final long getLastAccessTime() {
    return this.lastAccessTime;
  }
}
