/*
 * Runs JsonAsyncTasks one at a time in submission order. execute queues a task and starts it if
 * none is active; when a task finishes it calls back here, which starts the next one. Tasks
 * therefore never read or write the shared JSON holder at the same moment.
 */
package app.view.tracking;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialTaskExecutor implements JsonAsyncTask.TaskCallback {
    private JsonAsyncTask activeTask;
    private final ArrayDeque<JsonAsyncTask> pendingTasks;
    private final BlockingQueue<Runnable> workQueue;
    private final ThreadPoolExecutor workQueueRunner;

    /**
     * An empty queue leaves activeTask null, so the next execute starts its task at once.
     */
    private void runNext() {
        this.activeTask = this.pendingTasks.poll();
        if (this.activeTask != null) {
            this.activeTask.executeOn(this.workQueueRunner);
        }
    }

    /**
     * Called from the task's onPostExecute on the main thread, after its result has been handled.
     */
    @Override
    public void onTaskFinished(JsonAsyncTask jsonAsyncTask) {
        this.activeTask = null;
        runNext();
    }

    /**
     * Example: if A is running and B and C are submitted, B starts when A finishes and C when B
     * finishes.
     */
    public void execute(JsonAsyncTask jsonAsyncTask) {
        jsonAsyncTask.setCallback(this);
        this.pendingTasks.add(jsonAsyncTask);
        if (this.activeTask == null) {
            runNext();
        }
    }

    public SerialTaskExecutor() {
        this.pendingTasks = new ArrayDeque<>();
        this.activeTask = null;
        this.workQueue = new LinkedBlockingQueue();
        // A single worker thread; idle time has no effect on a core thread under default settings.
        this.workQueueRunner = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, this.workQueue);
    }
}
