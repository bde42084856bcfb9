package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * One entry of a server response's "actions" list: its name and its info object (null when absent), as AdServerResponse reads
 * them and MessageDispatcher hands them to the handler registered for the name.
 */
public final class ServerAction {
    public final String type;
    @Nullable
    public final JSONObject data;

    public ServerAction(String type, @Nullable JSONObject data) {
        this.type = type;
        this.data = data;
    }
}
