/*
 * Background JSON task that serializes a view state only when it differs from the dispatcher's
 * last one, then sends that string to every current session whose id is in names.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public final class WebViewLoadTask extends AbstractJsonRequest {
    public WebViewLoadTask(EventDispatcher dispatcher, HashSet names, JSONObject json, long timeout, byte[] bytes) {
        // The bytes argument is not passed on; the superclass receives null in its place.
        super(dispatcher, names, json, timeout, null);
    }

    @Override
    public final void onPostExecute(String str) {
        // A null or empty result, as when the state is unchanged, skips sending, but
        // super.onPostExecute still runs.
        if (!TextUtils.isEmpty(str)) {
            AdManager manager = AdManager.getInstance();
            if (manager != null) {
                for (AdSession2 adSession2 : manager.getSessions()) {
                    if (names.contains(adSession2.getId())) {
                        adSession2.getSessionDriver().sendJson(str, timeout);
                    }
                }
            }
        }
        super.onPostExecute(str);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Nothing to send when the state has not changed since the last one
        if (AdViewUtils.areViewStatesEqual(json, dispatcher.getLastState())) {
            return null;
        }
        // Recorded before returning, so the next run compares against this state.
        dispatcher.setLastState(json);
        return json.toString();
    }
}
