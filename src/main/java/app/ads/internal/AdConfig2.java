/*
 * Mutable per-ad flags, a timestamp and a viewability listener; sticky is fixed false.
 */
package app.ads.internal;

public final class AdConfig2 {
  public String label;
  public boolean enabled = false;
  public boolean visible = false;
  public final boolean sticky = false;
  public long timestamp = 0;
  public ViewabilityState listener = null;
}
