package app.ads.internal;

import com.android.volley.Request;
import java.util.concurrent.BlockingQueue;

/** Holds the request queue that QueuePutTask puts requests on. */
public final class BlockingQueue2 {
    private final BlockingQueue<Request<?>> queue;

    public BlockingQueue2(BlockingQueue<Request<?>> queue) {
        this.queue = queue;
    }

    public static BlockingQueue<Request<?>> getQueue(BlockingQueue2 holder) {
        return holder.queue;
    }
}
