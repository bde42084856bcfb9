/*
 * A stateless singleton callback that writes a fixed container_version number into the sdk_env
 * object of the JSONObject it receives.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionInjector implements ValueCallback2 {
    public static final ValueCallback2 INSTANCE = new ContainerVersionInjector();

    @Override
    public final void onValue(Object obj) {
        // When sdk_env is absent or not an object, getJSONObject throws JSONException, which is
        // caught, so the object is left unchanged.
        try {
            ((JSONObject) obj).getJSONObject("sdk_env").put("container_version", 12451000);
        } catch (JSONException ignored) {
        }
    }

    private ContainerVersionInjector() {
    }
}
