/*
 * Runnable that keeps a target and a name as public fields; running it has no effect.
 */
package app.ads.internal;

public final class NamedRunnable2 implements Runnable {
  public final RunnableTarget target;
  public final String name;
  public NamedRunnable2(RunnableTarget target, String name, long time1, long time2) {
    this.target = target;
    this.name = name;
  }

  @Override
  public void run() {
  }
}
