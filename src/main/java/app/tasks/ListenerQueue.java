/*
 * FIFO queue of completion listeners with a single-drainer rule: enqueue only adds, and drain
 * removes and invokes listeners until the queue is empty.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class ListenerQueue<TResult> {
    private final Object lock = new Object();
    @GuardedBy("mLock")
    private Queue<CompletionListener<TResult>> pending;
    @GuardedBy("mLock")
    private boolean running;

    public final void drain(@NonNull Task<TResult> task) {
        CompletionListener<TResult> poll;
        // Only one caller drains at a time; listeners run outside the lock.
        synchronized (lock) {
            // A null queue means nothing was ever enqueued. If another thread is draining,
            // returning is enough, because that loop polls until the queue is empty and so also
            // picks up listeners added meanwhile.
            if (pending != null && !running) {
                running = true;
            } else {
                return;
            }
        }
        while (true) {
            synchronized (lock) {
                poll = pending.poll();
                if (poll == null) {
                    // Cleared under the same lock as the empty poll, so a listener enqueued right
                    // afterwards is drained by its adder's own drain call.
                    running = false;
                    return;
                }
            }
            poll.onComplete(task);
        }
    }


    public final void enqueue(@NonNull CompletionListener<TResult> completionListener) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque();
            }
            pending.add(completionListener);
        }
    }
}
