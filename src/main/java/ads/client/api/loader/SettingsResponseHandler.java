/*
 * Async step that stores the app settings JSON from a settings response and then completes at once
 * with null.
 */
package ads.client.api.loader;

import app.ads.internal.AsyncFunction;
import app.ads.internal.ListenableFuture;
import app.ads.internal.Futures;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsResponseHandler implements AsyncFunction {

    public static final AsyncFunction INSTANCE = new SettingsResponseHandler();

    private SettingsResponseHandler() {
    }

    @Override
    public final ListenableFuture apply(Object response) throws JSONException {
        // A missing or false isSuccessful leaves the stored settings untouched; when it is true,
        // getString throws JSONException if appSettingsJson is absent.
        boolean isSuccessful = ((JSONObject) response).optBoolean("isSuccessful", false);
        if (isSuccessful) {
            String settingsJson = ((JSONObject) response).getString("appSettingsJson");
            ServiceLocator.getDateFormatter().getSettingsStore().setAppSettingsJson(settingsJson);
        }
        return Futures.immediateFuture(null);
    }
}
