/*
 * Base for tasks that carry one pass's JSON, the session ids it concerns and the pass timestamp
 * used when notifying sessions.
 */
package app.view.tracking;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class TrackingTask extends JsonAsyncTask {
    public final JSONObject resultObject;
    public final HashSet<String> trackedIds;
    public final long timestamp;

    public TrackingTask(JsonHolder jsonHolder, HashSet<String> ids, JSONObject JSONObject, long j) {
        super(jsonHolder);
        // Copies the ids so the caller can clear its set after queuing the task.
        this.trackedIds = new HashSet(ids);
        this.resultObject = JSONObject;
        this.timestamp = j;
    }
}
