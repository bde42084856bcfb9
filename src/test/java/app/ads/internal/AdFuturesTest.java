package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class AdFuturesTest {
    @Test
    public void submittedTaskCompletesItsFutureAndRunsListeners() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        try {
            ListeningExecutor executor = ListeningExecutors.wrapExecutor(pool);
            CountDownLatch started = new CountDownLatch(1);
            CountDownLatch release = new CountDownLatch(1);
            ListenableFuture<String> value = executor.submitCallable(() -> {
                started.countDown();
                release.await();
                return "done";
            });
            started.await();
            try {
                value.get(10, TimeUnit.MILLISECONDS);
                fail("value before the task finished");
            } catch (TimeoutException expected) {
            }
            CountDownLatch listened = new CountDownLatch(1);
            value.addListener(listened::countDown, ListeningExecutors.directExecutor());
            release.countDown();
            assertEquals("done", value.get());
            assertTrue(listened.await(5, TimeUnit.SECONDS));

            ListenableFuture<String> failed = executor.submitCallable(() -> {
                throw new IllegalStateException("no ad");
            });
            try {
                failed.get();
                fail("no failure");
            } catch (ExecutionException e) {
                assertEquals("no ad", e.getCause().getMessage());
            }
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    public void settableFutureTakesOneOutcome() throws Exception {
        SettableFuture2<String> future = SettableFuture2.create();
        assertTrue(future.cancel(false));
        assertFalse(future.setValue("late"));
        assertTrue(future.isCancelled());
        try {
            future.get();
            fail("cancelled future gave a value");
        } catch (CancellationException expected) {
        }

        SettableFuture2<String> nullValue = SettableFuture2.create();
        assertTrue(nullValue.setValue(null));
        assertFalse(nullValue.setException(new RuntimeException()));
        assertEquals(null, nullValue.get());
    }
}
