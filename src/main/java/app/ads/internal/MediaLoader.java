/*
 * Runs LoadTasks on a single-thread executor by wrapping each one in a LoaderTask, which reports
 * to a LoaderCallback on the caller's Looper. The static accessors expose the executor and let
 * callers record currentLoader and fatalError. maybeThrowError reports a recorded fatal error
 * first and otherwise defers to the current task.
 */
package app.ads.internal;

import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Manages the background loading of {@link Loadable}s.
 */
public final class MediaLoader {

  private final ExecutorService executor;

  private LoaderTask<? extends LoadTask> currentLoader;
  private IOException fatalError;

  public MediaLoader(String threadName) {
    executor = BuildInfo.newSingleThreadExecutor("Loader:ExtractorMediaPeriod");
  }

  public final <T extends LoadTask> long startLoading(T loadable, LoaderCallback<T> callback, int defaultMinRetryCount) {
    final Looper looper = Looper.myLooper();
    // startLoading must run on a thread with a Looper, because the task posts its results back to
    // that Looper.
    Preconditions3.checkState(looper != null);
    long startTimeMs = SystemClock.elapsedRealtime();
    // The task starts with zero delay, and the caller gets back the same elapsedRealtime start
    // time that was given to the task.
    new LoaderTask<>(this, looper, loadable, callback, defaultMinRetryCount, startTimeMs).start(0L);
    return startTimeMs;
  }

  public final boolean isLoading() {
    return currentLoader != null;
  }

  public final void maybeThrowError(int minRetryCount) throws IOException {
    if (fatalError != null) {
      throw fatalError;
    } else if (currentLoader != null) {
      currentLoader.maybeThrowError(minRetryCount);
    }
  }

  public final void cancelLoading() {
    // Call only while isLoading() is true, since currentLoader is used without a check; unlike
    // release, this passes false to cancel.
    currentLoader.cancel(false);
  }

  public final void release(Runnable callback) {
    if (currentLoader != null) {
      currentLoader.cancel(true);
    }
    // The callback is queued before shutdown, which still runs tasks already submitted but accepts
    // no new ones.
    executor.execute(callback);
    executor.shutdown();
  }

  /*
   * Returns the executor of the loader
   */
  public static ExecutorService getExecutor(MediaLoader mediaLoader) {
    return mediaLoader.executor;
  }

  /*
   * Returns an instance of current running Loader
   */
  public static LoaderTask getCurrentLoader(MediaLoader mediaLoader) {
    return mediaLoader.currentLoader;
  }

  /*
   * Sets the current loader and returns it
   */
  public static LoaderTask setCurrentLoader(MediaLoader mediaLoader, LoaderTask loader) {
    mediaLoader.currentLoader = loader;
    return mediaLoader.currentLoader;
  }

  /*
   * Sets the fatal error and returns it
   */
  public static IOException setFatalError(MediaLoader mediaLoader, IOException e) {
    mediaLoader.fatalError = e;
    return mediaLoader.fatalError;
  }

}
