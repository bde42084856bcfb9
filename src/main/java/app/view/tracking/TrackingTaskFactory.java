/*
 * Creates the three task kinds and queues them on one serial executor. It also acts as the JSON
 * holder they share, which stores the last state TextViewTrackingTask published. startEmpty clears
 * that state.
 */
package app.view.tracking;

import androidx.annotation.VisibleForTesting;

import java.util.HashSet;

import org.json.JSONObject;

public class TrackingTaskFactory implements JsonAsyncTask.JsonHolder {
    private JSONObject json;
    private final SerialTaskExecutor executor;

    public TrackingTaskFactory(SerialTaskExecutor serialTaskExecutor) {
        this.executor = serialTaskExecutor;
    }

    /**
     * Queues a task that sets the stored JSON to null.
     */
    public void startEmpty() {
        this.executor.execute(new EmptyJsonTask(this));
    }

    public void startTextTask(JSONObject JSONObject, HashSet<String> hashSet, long j) {
        this.executor.execute(new TextViewTrackingTask(this, hashSet, JSONObject, j));
    }

    public void startTask(JSONObject JSONObject, HashSet<String> hashSet, long j) {
        this.executor.execute(new ViewTrackingTask(this, hashSet, JSONObject, j));
    }

    /**
     * Read and written from task background threads; the serial executor keeps these accesses from
     * overlapping.
     */
    @Override
    @VisibleForTesting
    public JSONObject getJson() {
        return this.json;
    }

    @Override
    @VisibleForTesting
    public void setJson(JSONObject JSONObject) {
        this.json = JSONObject;
    }
}
