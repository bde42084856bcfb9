/*
 * Node in a singly linked list of waiting threads. The no-argument constructor records the calling
 * thread; the boolean one leaves thread unset, as in the shared NON_WAITER marker.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * 等待线程链表节点
 */
public final class WaiterNode {
    public static final WaiterNode NON_WAITER = new WaiterNode(false);
    @NullableDecl
    public volatile Thread thread;
    @NullableDecl
    public volatile WaiterNode next;

    public WaiterNode() {
        // 记录当前线程为等待线程
        ErrorHandler.getAtomicHelper().putThread(this, Thread.currentThread());
    }

    public WaiterNode(boolean unused) {
    }
}
