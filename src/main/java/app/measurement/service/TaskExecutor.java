package app.measurement.service;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The engine's worker thread: tasks run one at a time, in the order PriorityTask gives them, on a
 * SchedulerThread that is started with the first task and ends when it has been idle.
 */
public final class TaskExecutor extends InitializableManager {
    private static final AtomicLong taskIndexCounter = new AtomicLong(Long.MIN_VALUE);
    private final Object threadLock = new Object();
    private final Semaphore semaphore = new Semaphore(2);
    private final PriorityBlockingQueue<PriorityTask<?>> workerQueue = new PriorityBlockingQueue<>();
    private final Thread.UncaughtExceptionHandler workerHandler =
            new UncaughtExceptionLogger(this, "Thread death: Uncaught exception on worker thread");
    private SchedulerThread workerThread;
    private SchedulerThread networkThread;
    private volatile boolean idle;

    public TaskExecutor(AppContextHolder delegate) {
        super(delegate);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == workerThread;
    }

    @Override
    public final void checkOnWorkerThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void execute(Runnable runnable) {
        enqueue(new PriorityTask<>(this, runnable, false, "Task exception on worker thread"));
    }

    /** Runs the callable on the worker thread; called there, it runs at once. */
    public final <V> Future<V> submit(Callable<V> callable) {
        PriorityTask<V> task = new PriorityTask<>(this, callable, false, "Task exception on worker thread");
        if (isWorkerThread()) {
            task.run();
        } else {
            enqueue(task);
        }
        return task;
    }

    private void enqueue(PriorityTask<?> task) {
        synchronized (threadLock) {
            workerQueue.add(task);
            idle = false;
            if (workerThread == null) {
                workerThread = new SchedulerThread(this, "Measurement Worker", workerQueue);
                workerThread.setUncaughtExceptionHandler(workerHandler);
                workerThread.start();
            } else {
                workerThread.wakeUp();
            }
        }
    }

    /** Whether the worker has found its queue empty since the last task was queued. */
    public final boolean isIdle() {
        return idle;
    }

    public static AtomicLong getTaskIndexCounter() {
        return taskIndexCounter;
    }

    public static Object getThreadLock(TaskExecutor executor) {
        return executor.threadLock;
    }

    public static Semaphore getSemaphore(TaskExecutor executor) {
        return executor.semaphore;
    }

    public static SchedulerThread getWorkerThread(TaskExecutor executor) {
        return executor.workerThread;
    }

    public static void setWorkerThread(TaskExecutor executor, SchedulerThread thread) {
        executor.workerThread = thread;
    }

    public static SchedulerThread getNetworkThread(TaskExecutor executor) {
        return executor.networkThread;
    }

    public static void setNetworkThread(TaskExecutor executor, SchedulerThread thread) {
        executor.networkThread = thread;
    }

    public static void markIdle(TaskExecutor executor) {
        executor.idle = true;
    }
}
