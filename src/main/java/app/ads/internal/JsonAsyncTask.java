/*
 * Async task whose background step turns the stored JSON object into a string; on completion that
 * string is dispatched, with the stored timeout, to the session driver of each registered session
 * whose id is in the names set, and only then does the superclass post-execute run.
 */
package app.ads.internal;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonAsyncTask extends AbstractJsonRequest {
    public JsonAsyncTask(Request request, HashSet names, JSONObject json, long timeout, byte[] bytes) {
        super(request, names, json, timeout, null);
    }

    /**
     * Returns without dispatching when Registry3 has no instance; sessions whose ids are absent
     * from names are skipped.
     */
    private final void notifyListeners(String s) {
        Registry3 registry = Registry3.getInstance();
        if (registry == null) return;

        Iterator iterator = registry.getSessions().iterator();
        while (iterator.hasNext()) {
            AdSession2 session = (AdSession2) iterator.next();
            if (!names.contains(session.getId())) continue;

            JsonPayload payload = session.getSessionDriver();
            payload.dispatch(s, timeout);
        }
    }

    @Override
    public final void onPostExecute(String s) {
        notifyListeners(s);
        super.onPostExecute(s);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return json.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        String s = (String) result;
        notifyListeners(s);
        super.onPostExecute(s);
    }
}
