/*
 * Declares the low-level updates an ErrorHandler's state needs. There are two writers for the
 * thread and next fields of a WaiterNode, and three boolean-returning operations for its waiters,
 * listeners and value, each taking an expected and a replacement value.
 */
package app.ads.internal;

/** Operations on the waiter, listener and value state of an ErrorHandler. */
public abstract class WaiterHelper {

  public WaiterHelper(ConstructorMarker marker) {}

  public abstract void putThread(WaiterNode waiter, Thread newValue);

  public abstract void putNext(WaiterNode waiter, WaiterNode newValue);

  public abstract boolean casWaiters(ErrorHandler<?> future, WaiterNode expect, WaiterNode update);

  public abstract boolean casListeners(ErrorHandler<?> future, ListenerNode expect, ListenerNode update);

  public abstract boolean casValue(ErrorHandler<?> future, Object expect, Object update);
}
