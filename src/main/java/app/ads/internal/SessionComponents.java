/*
 * Two getters: an AdController from getSessionTracker, plus SessionStats.
 */
package app.ads.internal;

public interface SessionComponents
{
  public abstract AdController getSessionTracker();
  
  public abstract SessionStats getSessionStats();
}
