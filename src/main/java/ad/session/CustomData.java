package ad.session;

import app.cylalix.util.Validator;
import app.view.util.JsonHelper;

import org.json.JSONObject;

/**
 * Session configuration: which layer owns the impression and the media events. It is sent to the
 * bridge's init when the session is built.
 */
public class CustomData {

    private final ImpressionOwner impressionOwner;
    private final ImpressionOwner mediaEventsOwner;

    public CustomData(ImpressionOwner impressionOwner, ImpressionOwner mediaEventsOwner) {
        Validator.validateNotNull(impressionOwner, "Impression owner is null");
        Validator.validateNotNull(mediaEventsOwner, "Media events owner is null");
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
    }

    /**
     * True when the app (native layer) sends the impression.
     */
    public boolean isActive() {
        return impressionOwner == ImpressionOwner.NATIVE;
    }

    /**
     * True when the app (native layer) sends the media events.
     */
    public boolean isTracked() {
        return mediaEventsOwner == ImpressionOwner.NATIVE;
    }

    // Key names chosen.
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonHelper.put(json, "impressionOwner", impressionOwner);
        JsonHelper.put(json, "mediaEventsOwner", mediaEventsOwner);
        return json;
    }
}
