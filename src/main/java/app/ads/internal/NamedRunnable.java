/*
 * Runnable holding a SessionListener3 owner and a name; the two long constructor arguments are not
 * kept, and run has an empty body.
 */
package app.ads.internal;

public final class NamedRunnable implements Runnable {
  public final SessionListener3 owner;
  public final String name;

  public NamedRunnable(SessionListener3 owner, String name, long firstValue, long secondValue) {
    this.owner = owner;
    this.name = name;
  }

  @Override
  public final void run() {

  }
}
