package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * The type AsyncInitTask
 */
public final class AsyncInitTask implements Callable {

  /**
   * Context passed to the generator
   */
  private final Context context;

  private final AuthProvider factory;

  /**
   * The type AsyncInitTask
   *
   * @param factory AuthProvider that supplies the generator
   * @param context App context
   */
  public AsyncInitTask(AuthProvider factory, Context context) {
    this.factory = factory;
    this.context = context;
  }

  /**
   * Runs the generator of {@code factory} with the context.
   *
   * @return the generated result
   */
  @Override
  public final Object call() {
    // Runs on whichever thread executes the task; the generator is taken from factory at that
    // point, not when the task is created.
    return factory.getGenerator().getVersion(context);
  }
}
