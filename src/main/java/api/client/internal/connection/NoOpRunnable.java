/*
 * Shared Runnable whose run does nothing, for use where an action is required.
 */
package api.client.internal.connection;

public final class NoOpRunnable
  implements Runnable
{
  public static final Runnable INSTANCE = new NoOpRunnable();

  private NoOpRunnable()
  {
  }

  @Override
  public final void run()
  {
  }
}
