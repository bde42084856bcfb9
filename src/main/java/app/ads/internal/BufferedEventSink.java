/*
 * Buffers events in a queue and forwards them to a wrapped sink on a timer that the constructor
 * schedules on the given executor. onEvent only enqueues, and the scheduled flush drains the queue
 * into the delegate on the executor's thread. The queue limit and the flush period are read from
 * ConfigManager once, at construction.
 */
package app.ads.internal;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BufferedEventSink implements ResultCallback3
{
    private final ResultCallback3 delegate;
    private final Queue<AdEventBuilder> queue;
    private final int maxQueueSize;
    private final AtomicBoolean droppedWarningSent;

    public BufferedEventSink(ResultCallback3 sink, ScheduledExecutorService service)
    {
        delegate = sink;
        queue = new LinkedBlockingQueue();
        SignalKeys<Integer> maxQueueSizeKey = SignalKeyConstants.EVENT_QUEUE_MAX_SIZE;
        maxQueueSize = ConfigManager.getInstance().get(maxQueueSizeKey).intValue();
        droppedWarningSent = new AtomicBoolean(false);
        SignalKeys<Integer> flushIntervalKey = SignalKeyConstants.EVENT_FLUSH_INTERVAL_MS;
        int intValue = ConfigManager.getInstance().get(flushIntervalKey).intValue();
        Runnable runnable = this::flush;
        long interval = intValue;
        // The first flush waits one full period, so with 500 ms flushes run at 500, 1000, 1500 ms
        // and so on.
        service.scheduleAtFixedRate(runnable, interval, interval, TimeUnit.MILLISECONDS);
    }

    @Override
    public final String getLabel(AdEventBuilder event)
    {
        return delegate.getLabel(event);
    }

    @Override
    public final void onEvent(AdEventBuilder event)
    {
        if (queue.size() >= maxQueueSize)
        {
            // Only the first overflow enqueues a dropped_event marker, which may bring the size to
            // the limit plus one. The flag is not reset here, so later overflows drop the incoming
            // event without a marker.
            if (!droppedWarningSent.getAndSet(true))
            {
                Queue<AdEventBuilder> target = queue;
                AdEventBuilder droppedEvent = AdEventBuilder.withAction("dropped_event");
                Map<String, String> map = event.build();
                if (map.containsKey("action"))
                {
                    droppedEvent.put("dropped_action", map.get("action"));
                }
                target.offer(droppedEvent);
            }
            return;
        }
        queue.offer(event);
    }

    public final void flush()
    {
        while (!queue.isEmpty())
        {
            delegate.onEvent(queue.remove());
        }
    }
}
