/*
 * Static assertion helpers that throw when a thread or argument condition fails. The thread checks
 * compare the current thread with the main Looper's thread and log both before throwing. The null
 * and state checks throw at once, with a fixed message or one the caller gives.
 */
package app.client.events;

import app.dynamic.annotations.PublicApi;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

@PublicApi
public final class Preconditions2 {
  private Preconditions2() {
    // Throws even when reached through reflection, so no instance can exist.
    throw new AssertionError("Uninstantiable");
  }

  @PublicApi
  public static void checkMainThread(@RecentlyNonNull String message) {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      Thread thread1 = Thread.currentThread();
      Thread thread2 = Looper.getMainLooper().getThread();
      int length1 = String.valueOf(thread1).length();
      int length2 = String.valueOf(thread2).length();
      // The capacity adds both thread-string lengths to a constant; it only sizes the buffer, and
      // the logged text is the same either way.
      Log.e("Asserts", (new StringBuilder(length1 + 57 + length2)).append("checkMainThread: current thread ").append(thread1).append(" IS NOT the main thread ").append(thread2).append("!").toString());
      // The exception carries only the caller's message, while the thread details go to the log.
      throw new IllegalStateException(message);
    }
  }

  @PublicApi
  public static void checkNotMainThread(@RecentlyNonNull String message) {
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      Thread thread1 = Thread.currentThread();
      Thread thread2 = Looper.getMainLooper().getThread();
      int length1 = String.valueOf(thread1).length();
      int length2 = String.valueOf(thread2).length();
      Log.e("Asserts", (new StringBuilder(length1 + 56 + length2)).append("checkNotMainThread: current thread ").append(thread1).append(" IS the main thread ").append(thread2).append("!").toString());
      throw new IllegalStateException(message);
    }
  }

  @PublicApi
  public static void checkNotNull(@RecentlyNonNull Object o) {
    if (o == null) {
      // Throws IllegalArgumentException, not NullPointerException, for a null value.
      throw new IllegalArgumentException("null reference");
    }
  }

  @PublicApi
  public static void checkNotNullWithMessage(@RecentlyNonNull Object o, @RecentlyNonNull Object o2) {
    if (o == null) {
      // String.valueOf turns a null message into the text "null" rather than failing.
      throw new IllegalArgumentException(String.valueOf(o2));
    }
  }

  @PublicApi
  public static void checkNull(@RecentlyNonNull Object reference) {
    // The inverse of checkNotNull: it passes only for null.
    if (reference != null) {
      throw new IllegalArgumentException("non-null reference");
    }
  }

  @PublicApi
  public static void checkState(boolean predicate) {
    if (!predicate) {
      throw new IllegalStateException();
    }
  }

  @PublicApi
  public static void checkStateWithMessage(boolean state, @RecentlyNonNull Object message) {
    if (!state) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }
}
