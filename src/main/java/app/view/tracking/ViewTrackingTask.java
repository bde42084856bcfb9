/*
 * Task for one unmeasurable session. In the background it turns its JSON into a string without
 * comparing it or updating the shared holder. On the main thread it sends that string as
 * not-visible state to the sessions in trackedIds, then lets the queue advance.
 */
package app.view.tracking;

import app.measurement.session.SessionRegistry;
import ad.session.AdSessionImpl;

import java.util.HashSet;

import org.json.JSONObject;

public class ViewTrackingTask extends TrackingTask {
    public ViewTrackingTask(JsonHolder jsonHolder, HashSet<String> ids, JSONObject JSONObject, long j) {
        super(jsonHolder, ids, JSONObject, j);
    }

    private void notifyViews(String str) {
        SessionRegistry instance = SessionRegistry.getInstance();
        if (instance != null) {
            for (AdSessionImpl adSessionImpl : instance.getSessions()) {
                if (this.trackedIds.contains(adSessionImpl.getAdSessionId())) {
                    adSessionImpl.getAdSessionStats().markNotVisible(str, this.timestamp);
                }
            }
        }
    }

    /**
     * Not-visible state is sent on every pass, whether or not it changed.
     */
    @Override
    public void finish(String str) {
        notifyViews(str);
        super.finish(str);
    }

    /**
     * The arguments are ignored; the result is the JSON built for this pass.
     */
    public String buildString(Object... objArr) {
        return this.resultObject.toString();
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        return buildString(objArr);
    }

    @Override
    public void onPostExecute(Object obj) {
        finish((String) obj);
    }
}
