package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.RuntimeExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private static final DirectExecutor DIRECT = new DirectExecutor();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chainRunsContinuationsAndListenersOnTheirExecutors() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        List<Integer> seen = new ArrayList<>();
        source.getTask()
                .continueWith(task -> task.getResult() + 1)
                .continueWithTask(DIRECT, task -> Tasks.forResult(task.getResult() * 10))
                .addOnSuccessListener(seen::add);
        source.setResult(4);
        assertTrue(seen.isEmpty()); // the first continuation waits for the main looper
        idle();
        assertEquals(List.of(50), seen);
    }

    @Test
    public void failureReachesFailureAndCompleteListenersButNotSuccess() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        List<Object> seen = new ArrayList<>();
        IOException error = new IOException("down");
        source.getTask()
                .addOnSuccessListener(DIRECT, seen::add)
                .addOnFailureListener(DIRECT, seen::add)
                .addOnCompleteListener(DIRECT, task -> seen.add(task.isSuccessful()));
        source.setException(error);
        assertEquals(List.of(error, false), seen);
        try {
            source.getTask().getResult();
            fail();
        } catch (RuntimeExecutionException e) {
            assertSame(error, e.getCause());
        }
        try {
            source.getTask().getResult(IOException.class);
            fail();
        } catch (IOException e) {
            assertSame(error, e);
        }
    }

    @Test
    public void failureAndCancellationPassDownAChain() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        Task<String> failed = source.getTask().continueWith(DIRECT, task -> {
            throw new IllegalStateException("bad " + task.getResult());
        });
        source.setResult("x");
        assertEquals("bad x", failed.getException().getMessage());

        VoidTaskSource token = new VoidTaskSource();
        TaskCompletionSource<String> cancelable = new TaskCompletionSource<>(token);
        List<String> seen = new ArrayList<>();
        Task<String> next = cancelable.getTask().onSuccessTask(DIRECT, Tasks::forResult);
        next.addOnCanceledListener(DIRECT, () -> seen.add("canceled"));
        token.complete();
        idle();
        assertTrue(cancelable.getTask().isCanceled());
        assertTrue(next.isCanceled());
        assertEquals(List.of("canceled"), seen);
        assertFalse(cancelable.trySetResult("late"));
    }

    @Test
    public void aTaskCompletesOnce() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        source.setResult(1);
        assertFalse(source.trySetException(new Exception()));
        try {
            source.setResult(2);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Integer.valueOf(1), source.getTask().getResult());
    }

    @Test
    public void successContinuationReturningNullFailsTheTask() {
        Task<Object> next = Tasks.forResult(1).onSuccessTask(DIRECT, value -> null);
        assertTrue(next.getException() instanceof NullPointerException);
    }

    @Test
    public void callRunsTheCallableAndKeepsItsException() {
        assertEquals("done", Tasks.call(DIRECT, () -> "done").getResult());
        Task<Object> failed = Tasks.call(DIRECT, () -> {
            throw new IOException("io");
        });
        assertEquals("io", failed.getException().getMessage());
    }
}
