package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedTriggerTest {
    @Test
    public void firesItsListenersAtTheDeadlineAndAPauseHoldsTheRemainingTime() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            DelayedTrigger trigger = new DelayedTrigger(scheduler, DefaultClock.getInstance());
            CountDownLatch fired = new CountDownLatch(1);
            trigger.addListener(fired::countDown, Runnable::run);

            trigger.delayBySeconds(1);
            trigger.pause();
            assertTrue(!fired.await(1500, TimeUnit.MILLISECONDS));

            trigger.resume();
            assertTrue(fired.await(10, TimeUnit.SECONDS));

            CountDownLatch again = new CountDownLatch(1);
            trigger.addListener(again::countDown, Runnable::run);
            trigger.startImmediately();
            assertTrue(again.await(10, TimeUnit.SECONDS));
            assertEquals(0, fired.getCount());
        } finally {
            scheduler.shutdownNow();
        }
    }
}
