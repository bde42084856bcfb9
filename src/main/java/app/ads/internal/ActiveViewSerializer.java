package app.ads.internal;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Writes an active-view state, with the viewability of its last measurement, as JSON for the page. */
public final class ActiveViewSerializer {

    public final JSONObject serialize(AdConfig2 state) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("timestamp", state.timestamp);
        json.put("isVisible", state.enabled);
        json.put("isStopped", state.sticky);
        if (state.label != null) {
            json.put("label", state.label);
        }
        ViewabilityState viewability = state.listener;
        if (viewability != null) {
            json.put("hasFocus", viewability.focused);
            json.put("visibility", viewability.visibility);
            json.put("isFullyVisible", viewability.fullyVisible);
            json.put("isOverlapping", viewability.overlapping);
            json.put("isClipped", viewability.clipped);
            json.put("visibleBox", box(viewability.visibleRect));
            json.put("clipBox", box(viewability.clipRect));
            json.put("screenBox", box(viewability.screenRect));
            json.put("globalBox", box(viewability.globalRect));
            json.put("obstructionBox", box(viewability.obstructionRect));
            JSONArray obstructions = new JSONArray();
            if (viewability.obstructions != null) {
                for (Rect rect : viewability.obstructions) {
                    obstructions.put(box(rect));
                }
            }
            json.put("obstructions", obstructions);
        }
        return json;
    }

    private static JSONObject box(Rect rect) throws JSONException {
        JSONObject json = new JSONObject();
        if (rect != null) {
            json.put("left", rect.left).put("top", rect.top).put("right", rect.right).put("bottom", rect.bottom);
        }
        return json;
    }
}
