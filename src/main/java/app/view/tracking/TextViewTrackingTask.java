/*
 * Task for the shared walk of measurable sessions. In the background it compares its JSON with the
 * last published one and stores and returns it as a string only when it differs. On the main
 * thread a non-empty result is sent as visible state to each session whose id is in trackedIds,
 * and unchanged passes notify nobody.
 */
package app.view.tracking;

import app.measurement.session.SessionRegistry;
import ad.session.AdSessionImpl;
import app.view.util.JsonHelper;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class TextViewTrackingTask extends TrackingTask {
    public TextViewTrackingTask(JsonHolder jsonHolder, HashSet<String> ids, JSONObject JSONObject, long j) {
        super(jsonHolder, ids, JSONObject, j);
    }

    /**
     * Looks up sessions by id, so a session missing from the registry by now is skipped.
     */
    private void notifyTextViews(String str) {
        SessionRegistry instance = SessionRegistry.getInstance();
        if (instance != null) {
            for (AdSessionImpl adSessionImpl : instance.getSessions()) {
                if (this.trackedIds.contains(adSessionImpl.getAdSessionId())) {
                    adSessionImpl.getAdSessionStats().markVisible(str, this.timestamp);
                }
            }
        }
    }

    /**
     * The queue advances even when nothing was published.
     */
    @Override
    public void finish(String str) {
        if (!TextUtils.isEmpty(str)) {
            notifyTextViews(str);
        }
        super.finish(str);
    }

    // Returns null when the state equals the last published one.
    public String buildStringIfChanged(Object... objArr) {
        // A match leaves the stored JSON as it is and yields null, which finish treats as no
        // change.
        if (JsonHelper.isEqual(this.resultObject, this.viewStateTracker.getJson())) {
            return null;
        }
        // The new state becomes the reference for the next pass before its string is returned.
        this.viewStateTracker.setJson(this.resultObject);
        return this.resultObject.toString();
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        return buildStringIfChanged(objArr);
    }

    @Override
    public void onPostExecute(Object obj) {
        finish((String) obj);
    }
}
