/*
 * Thread that drains a blocking queue of PriorityTask items for a TaskExecutor. It first takes a
 * permit from the executor's semaphore, then runs tasks until the queue is still empty after an
 * idle wait, and then exits. Its shutdown returns the permit, wakes threads waiting on the
 * executor's thread lock, and clears whichever executor slot, worker or network, points at this
 * thread. wakeUp lets producers cut the idle wait short.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

import android.os.Process;

import androidx.annotation.GuardedBy;

import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    /**
     * Monitor used only for the idle wait and wakeUp. It is separate from the executor's thread
     * lock.
     */
    private final Object lock;
    public final TaskExecutor dispatcher;
    @GuardedBy("threadLifeCycleLock")
    private boolean stopped = false;
    private final BlockingQueue<PriorityTask<?>> queue;

    public SchedulerThread(TaskExecutor dispatcher, String threadName, BlockingQueue tasks) {
        super();
        this.dispatcher = dispatcher;
        Preconditions3.checkNotNull(threadName);
        Preconditions3.checkNotNull(tasks);
        this.lock = new Object();
        this.queue = tasks;
        setName(threadName);
    }

    /**
     * Runs under the executor's thread lock, so the stopped check, permit release, notifyAll and
     * slot clearing happen as one step.
     */
    private final void shutdown() {
        synchronized (TaskExecutor.getThreadLock(this.dispatcher)) {
            if (!this.stopped) {
                TaskExecutor.getSemaphore(this.dispatcher).release();
                TaskExecutor.getThreadLock(this.dispatcher).notifyAll();
                if (this == TaskExecutor.getWorkerThread(this.dispatcher)) {
                    TaskExecutor.setWorkerThread(this.dispatcher, null);
                } else if (this == TaskExecutor.getNetworkThread(this.dispatcher)) {
                    TaskExecutor.setNetworkThread(this.dispatcher, null);
                } else {
                    this.dispatcher.delegate.getLogger().error().log("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    private final void logInterrupted(InterruptedException e) {
        this.dispatcher.delegate.getLogger().warn().logWith(String.valueOf(getName()).concat(" was interrupted"), e);
    }

    public final void wakeUp() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Retries after interrupts until a permit is held, so the loop never runs without one and
        // the release in shutdown matches this acquire.
        while (!acquired) {
            try {
                TaskExecutor.getSemaphore(this.dispatcher).acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            int i = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask<?> peek = this.queue.poll();
                if (peek != null) {
                    // A task whose background flag is false runs at priority 10; a task with the
                    // flag true runs at the priority the thread started with.
                    Process.setThreadPriority(true != peek.background ? 10 : i);
                    peek.run();
                } else {
                    synchronized (this.lock) {
                        // This check runs under the lock wakeUp takes, so a wakeUp after an
                        // enqueue cannot fall between the check and the wait and be lost.
                        if (this.queue.peek() == null) {
                            TaskExecutor.markIdle(this.dispatcher);
                            try {
                                // Wait up to 30 seconds for new work
                                this.lock.wait(30000L);
                            } catch (InterruptedException e2) {
                                logInterrupted(e2);
                            }
                        }
                    }
                    // After the wait, an empty queue ends the thread while the executor's thread
                    // lock is held; if a task arrived, the loop polls again.
                    synchronized (TaskExecutor.getThreadLock(this.dispatcher)) {
                        if (this.queue.peek() == null) {
                            // The thread returns whichever value the flag has; when it is true,
                            // shutdown runs here and the finally call then does nothing.
                            if (this.dispatcher.delegate.getConfig().getBooleanValue(null, Flags.SHUTDOWN_IDLE_THREAD)) {
                                shutdown();
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also covers a task throwing out of run, so the permit and executor slot are released
            // on that path too.
            shutdown();
        }
    }
}
