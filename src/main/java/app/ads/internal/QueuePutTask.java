/*
 * Runnable that hands one request to the queue obtained from BlockingQueue2.getQueue.
 */
package app.ads.internal;

import com.android.volley.Request;

public final class QueuePutTask implements Runnable {
    public final BlockingQueue2 queue;
    public final Request request;

    public QueuePutTask(BlockingQueue2 queue, Request request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            BlockingQueue2.getQueue(this.queue).put(this.request);
        } catch (InterruptedException unused) {
            // Restores the interrupt flag cleared by the exception; the request is then not
            // queued.
            Thread.currentThread().interrupt();
        }
    }
}
