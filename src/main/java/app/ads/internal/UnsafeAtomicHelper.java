/*
 * Uses sun.misc.Unsafe for lock-free field updates on futures and their waiter nodes. The static
 * block obtains Unsafe and looks up field offsets once. The methods then do plain writes of a
 * waiter node's thread and next fields, and compare-and-swap on a future's waiters, listeners and
 * value fields.
 */
package app.ads.internal;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends WaiterHelper {
  public static final Unsafe UNSAFE;
  public static final long valueOffset;
  public static final long waitersOffset;
  public static final long listenersOffset;
  public static final long nextOffset;
  public static final long threadOffset;
  
  static {
    // Unsafe.getUnsafe throws SecurityException unless the caller comes from the boot class path.
    // The fallback then scans Unsafe's own declared fields.
    Unsafe unsafe;
    try {
      unsafe = Unsafe.getUnsafe();
    } catch (SecurityException tryReflectionInstead) {
      try {
        unsafe = AccessController.doPrivileged(
          new PrivilegedExceptionAction<Unsafe>() {
            public Unsafe run() throws Exception {
              Class<Unsafe> k = Unsafe.class;
              
              // Reads each field as a static field through get(null), and returns the first one
              // that holds an Unsafe instance.
              for (Field f : k.getDeclaredFields()) {
                f.setAccessible(true);
                Object o = f.get(null);
                if (k.isInstance(o)) {
                  return k.cast(o);
                }
              } 
              throw new NoSuchFieldError("the Unsafe");
            }
          });
      } catch (PrivilegedActionException e) {
        // doPrivileged wraps only checked exceptions; errors such as the NoSuchFieldError above
        // propagate unwrapped.
        throw new RuntimeException("Could not initialize intrinsics", e.getCause());
      }
    } 
    // Field names are looked up reflectively, so they must match the declared fields.
    try {
      waitersOffset = unsafe.objectFieldOffset(ErrorHandler.class.getDeclaredField("Oooooo"));
      listenersOffset = unsafe.objectFieldOffset(ErrorHandler.class.getDeclaredField("Oooooo0"));
      valueOffset = unsafe.objectFieldOffset(ErrorHandler.class.getDeclaredField("OooooOo"));
      threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
      nextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
      // Assigned only after every offset lookup succeeds. Any failure aborts class initialization
      // instead of leaving a partly set helper.
      UNSAFE = unsafe;
    } catch (Exception e) {
      // Unchecked exceptions are rethrown as they are, and checked ones are wrapped in a
      // RuntimeException.
      ThrowableUtil.throwIfUnchecked(e);
      throw new RuntimeException(e);
    } 
  }

  private UnsafeAtomicHelper() {
    super(null);
  }
  
  /**
   * Plain, non-atomic writes; the caller must order them with the compare-and-swap calls below.
   */
  public final void putThread(WaiterNode thread, Thread newValue) {
    UNSAFE.putObject(thread, threadOffset, newValue);
  }
  
  public final void putNext(WaiterNode thread, WaiterNode newValue) {
    UNSAFE.putObject(thread, nextOffset, newValue);
  }
  
  /**
   * Returns true only when the field still held expect, compared by reference, and has now been
   * replaced by update.
   */
  public final boolean casWaiters(ErrorHandler<?> future, WaiterNode expect, WaiterNode update) {
    return UNSAFE.compareAndSwapObject(future, waitersOffset, expect, update);
  }
  
  public final boolean casListeners(ErrorHandler<?> future, ListenerNode expect, ListenerNode update) {
    return UNSAFE.compareAndSwapObject(future, listenersOffset, expect, update);
  }
  
  public final boolean casValue(ErrorHandler<?> future, Object expect, Object update) {
    return UNSAFE.compareAndSwapObject(future, valueOffset, expect, update);
  }
}
