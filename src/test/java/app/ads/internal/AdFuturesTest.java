package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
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

    @Test
    public void combinedFuturesWaitForAllInputsAndFailOnTheFirstFailure() throws Exception {
        SettableFuture2<String> first = SettableFuture2.create();
        SettableFuture2<String> second = SettableFuture2.create();
        ListenableFuture<List<String>> all = Futures.allAsList(Arrays.asList(first, second));
        AtomicInteger calls = new AtomicInteger();
        ListenableFuture<Integer> combined = Futures.whenAllSucceed(first, second)
                .call(calls::incrementAndGet, ListeningExecutors.directExecutor());
        second.setValue("b");
        assertFalse(all.isDone() || combined.isDone());
        first.setValue("a");
        assertEquals(Arrays.asList("a", "b"), all.get());
        assertEquals(Integer.valueOf(1), combined.get());

        SettableFuture2<String> pending = SettableFuture2.create();
        ListenableFuture<Integer> failed = Futures.whenAllSucceed(pending, Futures.immediateFailedFuture(new IllegalStateException("no fill")))
                .call(calls::incrementAndGet, ListeningExecutors.directExecutor());
        try {
            failed.get();
            fail("no failure");
        } catch (ExecutionException e) {
            assertEquals("no fill", e.getCause().getMessage());
        }
        assertEquals(1, calls.get());
    }

    @Test
    public void catchingRecoversOnlyItsTypeAndTimeoutFailsASlowInput() throws Exception {
        ListenableFuture<String> recovered = Futures.catching(Futures.immediateFailedFuture(new IllegalStateException("x")),
                IllegalStateException.class, e -> "fallback " + e.getMessage(), ListeningExecutors.directExecutor());
        assertEquals("fallback x", recovered.get());
        ListenableFuture<String> passed = Futures.catching(Futures.immediateFailedFuture(new IllegalArgumentException("y")),
                IllegalStateException.class, e -> "fallback", ListeningExecutors.directExecutor());
        try {
            passed.get();
            fail("other failure was caught");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }

        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        try {
            SettableFuture2<String> slow = SettableFuture2.create();
            ListenableFuture<String> timed = Futures.withTimeout(slow, 10, TimeUnit.MILLISECONDS, timer);
            try {
                timed.get(5, TimeUnit.SECONDS);
                fail("no timeout");
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof TimeoutException);
            }
            try {
                slow.get(5, TimeUnit.SECONDS);
                fail("slow input was not cancelled");
            } catch (CancellationException expected) {
            }
        } finally {
            timer.shutdownNow();
        }
    }
}
