package app.view.util;

import app.measurement.cylalix.library.core.util.Logger;
import app.measurement.session.ViewInfo;
import app.view.tracking.ViewStateTracker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and compares the JSON view-state trees sent to the bridge. Coordinates are pixels divided
 * by the display density.
 */
public final class JsonHelper {

    private static final String[] RECT_KEYS = {"x", "y", "width", "height"};

    private static float density = Resources.getSystem().getDisplayMetrics().density;
    private static WindowManager windowManager;

    private JsonHelper() {
    }

    /**
     * Takes the density and window manager of the activated context.
     */
    public static void initialize(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    public static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            Logger.error("JSONException during JSONObject.put for name [" + name + "]", e);
        }
    }

    public static JSONObject createRect(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        put(rect, "x", x / density);
        put(rect, "y", y / density);
        put(rect, "width", width / density);
        put(rect, "height", height / density);
        return rect;
    }

    public static void putAdSessionId(JSONObject json, String adSessionId) {
        put(json, "adSessionId", adSessionId);
    }

    public static void putNotVisibleReason(JSONObject json, String reason) {
        put(json, "notVisibleReason", reason);
    }

    /**
     * Appends in call order; isEqual compares children by index.
     */
    public static void addChildState(JSONObject parent, JSONObject child) {
        JSONArray childViews = parent.optJSONArray("childViews");
        if (childViews == null) {
            childViews = new JSONArray();
            put(parent, "childViews", childViews);
        }
        childViews.put(child);
    }

    public static void putObstructionEntry(JSONObject json, ViewStateTracker.ViewStateEntry entry) {
        ViewInfo viewInfo = entry.getAdView();
        put(json, "isFriendlyObstructionFor", new JSONArray(entry.getIds()));
        put(json, "friendlyObstructionClass", viewInfo.getViewClassName());
        put(json, "friendlyObstructionPurpose", viewInfo.getPartner());
        put(json, "friendlyObstructionReason", viewInfo.getCustomReferenceData());
    }

    /**
     * Gives the root the display size; 0 by 0 before initialize.
     */
    public static void completeState(JSONObject root) {
        Point size = new Point(0, 0);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(size);
        }
        put(root, "width", size.x / density);
        put(root, "height", size.y / density);
    }

    /**
     * True when both trees match in rect, session id, obstruction list and children.
     */
    public static boolean isEqual(JSONObject state1, JSONObject state2) {
        if (state1 == null || state2 == null) {
            return state1 == state2;
        }
        for (String key : RECT_KEYS) {
            if (state1.optDouble(key) != state2.optDouble(key)) {
                return false;
            }
        }
        if (!state1.optString("adSessionId", "").equals(state2.optString("adSessionId", ""))) {
            return false;
        }
        JSONArray ids1 = state1.optJSONArray("isFriendlyObstructionFor");
        JSONArray ids2 = state2.optJSONArray("isFriendlyObstructionFor");
        if (!sameLength(ids1, ids2)) {
            return false;
        }
        for (int i = 0; ids1 != null && i < ids1.length(); i++) {
            if (!ids1.optString(i, "").equals(ids2.optString(i, ""))) {
                return false;
            }
        }
        JSONArray children1 = state1.optJSONArray("childViews");
        JSONArray children2 = state2.optJSONArray("childViews");
        if (!sameLength(children1, children2)) {
            return false;
        }
        for (int i = 0; children1 != null && i < children1.length(); i++) {
            if (!isEqual(children1.optJSONObject(i), children2.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameLength(JSONArray array1, JSONArray array2) {
        if (array1 == null || array2 == null) {
            return array1 == array2;
        }
        return array1.length() == array2.length();
    }
}
