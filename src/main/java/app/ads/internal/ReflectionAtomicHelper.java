/*
 * Performs atomic updates of waiter lists, listener lists and values through
 * AtomicReferenceFieldUpdater instances supplied by the caller. Each updater must target the
 * matching field of WaiterNode or ErrorHandler, because the helper only delegates to them.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionAtomicHelper extends WaiterHelper {
  public final AtomicReferenceFieldUpdater<WaiterNode, Thread> waiterThreadUpdater;
  public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> waiterNextUpdater;
  public final AtomicReferenceFieldUpdater<ErrorHandler, WaiterNode> waitersUpdater;
  public final AtomicReferenceFieldUpdater<ErrorHandler, ListenerNode> listenersUpdater;
  public final AtomicReferenceFieldUpdater<ErrorHandler, Object> valueUpdater;

  public ReflectionAtomicHelper(
      AtomicReferenceFieldUpdater<WaiterNode, Thread> waiterThreadUpdater,
      AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> waiterNextUpdater,
      AtomicReferenceFieldUpdater<ErrorHandler, WaiterNode> waitersUpdater,
      AtomicReferenceFieldUpdater<ErrorHandler, ListenerNode> listenersUpdater,
      AtomicReferenceFieldUpdater<ErrorHandler, Object> valueUpdater) {
    super(null);
    this.waiterThreadUpdater = waiterThreadUpdater;
    this.waiterNextUpdater = waiterNextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  /**
   * lazySet is an ordered but possibly delayed write. Other threads may see it only after a later
   * volatile write or compare-and-set.
   */
  @Override
  public final void putThread(WaiterNode node, Thread newValue) {
    waiterThreadUpdater.lazySet(node, newValue);
  }

  @Override
  public final void putNext(WaiterNode node, WaiterNode newValue) {
    waiterNextUpdater.lazySet(node, newValue);
  }

  /**
   * Each cas method returns true only if the field still held expect, compared by reference, and
   * was replaced with update. A false result means another thread changed the field first.
   */
  @Override
  public final boolean casWaiters(ErrorHandler<?> future, WaiterNode expect, WaiterNode update) {
    return waitersUpdater.compareAndSet(future, expect, update);
  }

  @Override
  public final boolean casListeners(ErrorHandler<?> future, ListenerNode expect, ListenerNode update) {
    return listenersUpdater.compareAndSet(future, expect, update);
  }

  @Override
  public final boolean casValue(ErrorHandler<?> future, Object expect, Object update) {
    return valueUpdater.compareAndSet(future, expect, update);
  }
}
