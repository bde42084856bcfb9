/*
 * A singly linked node that pairs a runnable with an executor. next chains nodes together and is
 * null at the tail.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ListenerNode {
    /**
     * A shared instance with both fields null; its next field is still mutable.
     */
    public static final ListenerNode EMPTY = new ListenerNode(null, null);
    @NullableDecl
    public ListenerNode next;
    public final Runnable runnable;
    public final Executor executor;

    public ListenerNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
