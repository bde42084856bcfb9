/*
 * Builds and compares JSON view-state objects: pixel rects divided by density, an ad session id,
 * friendly obstruction details, a not-visible reason, nested childViews and a root size. density
 * and windowManager are static and shared by all callers; initDisplay refreshes both from a
 * context and does nothing for null. Every setter catches JSONException and only logs it, so a
 * failed put leaves that key unset instead of propagating the error.
 */
package app.ads.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.compat.AdLogger;
import app.measurement.session.ViewInfo;

public final class AdViewUtils {
    private static WindowManager windowManager;
    /**
     * Starts as the system density until initDisplay replaces it with the given context's density;
     * every conversion here divides pixels by it.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private static final String[] RECT_KEYS = {"x", "y", "width", "height"};

    /**
     * Compares rect values, session id, friendly obstruction names and childViews recursively, in
     * order. optDouble yields NaN for a missing key and NaN never equals itself, so a rect key
     * absent from both states makes them unequal, while a missing session id counts as an empty
     * string on both sides. Null inputs arise from recursion on non-object children: two nulls are
     * equal, and one null is not.
     */
    public static boolean areViewStatesEqual(@NonNull JSONObject state1, @Nullable JSONObject state2) {
        if ((state1 == null) && (state2 == null))
            return true;

        if ((state1 == null) || (state2 == null))
            return false;

        for (String key : RECT_KEYS) {
            if (state1.optDouble(key) != state2.optDouble(key))
                return false;
        }
        if (!state1.optString("adSessionId", "").equals(state2.optString("adSessionId", "")))
            return false;

        JSONArray array1 = state1.optJSONArray("isFriendlyObstructionFor");
        JSONArray array2 = state2.optJSONArray("isFriendlyObstructionFor");
        if ((array1 != null) || (array2 != null)) {
            if (!bothNullOrSameLength(array1, array2))
                return false;

            // bothNullOrSameLength has passed with at least one array present, so both arrays are
            // present and equal in length here.
            for (int i = 0; i < array1.length(); i++) {
                if (!array1.optString(i, "").equals(array2.optString(i, "")))
                    return false;
            }
        }
        array1 = state1.optJSONArray("childViews");
        array2 = state2.optJSONArray("childViews");

        if ((array1 != null) || (array2 != null)) {
            if (!bothNullOrSameLength(array1, array2))
                return false;

            for (int i = 0; i < array1.length(); i++) {
                if (!areViewStatesEqual(array1.optJSONObject(i), array2.optJSONObject(i)))
                    return false;
            }
        }
        return true;
    }

    public static void initDisplay(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;

            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    /**
     * For example, at density 2.0, x = 300 px becomes 150.0. A density of zero produces non-finite
     * values, which put rejects; the error is logged and the remaining keys stay unset.
     */
    public static JSONObject createRectObject(int x, int y, int width, int height) {
        JSONObject object = new JSONObject();

        try {
            object.put("x", x / density);
            object.put("y", y / density);
            object.put("width", width / density);
            object.put("height", height / density);
        } catch (JSONException exception) {
            AdLogger.log("Error with creating viewStateObject", exception);
        }

        return object;
    }

    public static void putValue(JSONObject jsonObject, String name, Object value) {
        try {
            jsonObject.put(name, value);
        } catch (JSONException exception) {
            AdLogger.log(new StringBuilder(47 + String.valueOf(name).length()).append("JSONException during JSONObject.put for name [").append(name).append("]").toString(), exception);
        }
    }

    public static void setAdSessionId(JSONObject jsonObject, String adSessionId) {
        try {
            jsonObject.put("adSessionId", adSessionId);
        } catch (JSONException exception) {
            AdLogger.log("Error with setting ad session id", exception);
        }
    }

    /**
     * Stores the entry's friendly view names in iteration order, together with the obstruction's
     * class name, its partner (under the purpose key) and its custom reference data.
     */
    public static void setFriendlyObstructions(JSONObject jsonObject, ViewEntry entry) {
        ViewInfo friendlyObstruction = entry.getFriendlyObstruction();
        JSONArray jsonArray = new JSONArray();
        for (String name : entry.getFriendlyViews()) {
            jsonArray.put(name);
        }

        try {
            jsonObject.put("isFriendlyObstructionFor", jsonArray);
            jsonObject.put("friendlyObstructionClass", friendlyObstruction.getViewClassName());
            jsonObject.put("friendlyObstructionPurpose", friendlyObstruction.getPartner());
            jsonObject.put("friendlyObstructionReason", friendlyObstruction.getCustomReferenceData());
        } catch (JSONException exception) {
            AdLogger.log("Error with setting friendly obstruction", exception);
        }
    }

    public static void setNotVisibleReason(JSONObject jsonObject, String reason) {
        try {
            jsonObject.put("notVisibleReason", reason);
        } catch (JSONException exception) {
            AdLogger.log("Error with setting not visible reason", exception);
        }
    }

    /**
     * Creates the childViews array on first use and then appends, so children keep their insertion
     * order.
     */
    public static void addChildView(JSONObject parentJson, JSONObject childJson) {
        try {
            JSONArray childViews = parentJson.optJSONArray("childViews");
            if (childViews == null) {
                childViews = new JSONArray();
                parentJson.put("childViews", childViews);
            }
            childViews.put(childJson);
        } catch (JSONException exception) {
            JsonErrorLogger.logError(exception);
        }
    }

    /**
     * On API 17 and up, the size is the display's real size in dp: 1080 by 1920 px at density 3
     * gives 360 by 640. It is 0 by 0 until initDisplay supplies a WindowManager. Older versions
     * take the far edges of the child rects instead: children at x 10 with width 100 and at x 50
     * with width 40 give a width of 110.
     */
    public static void setRootSize(JSONObject jsonObject) {
        float rootWidth;
        float rootHeight;
        if (Build.VERSION.SDK_INT >= 17) {
            if (windowManager != null) {
                Point point = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(point);
                rootWidth = point.x / density;
                rootHeight = point.y / density;
            } else {
                rootWidth = 0;
                rootHeight = 0;
            }
        } else {
            rootHeight = 0;
            rootWidth = 0;
            JSONArray jsonArray = jsonObject.optJSONArray("childViews");
            if (jsonArray != null)
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    if (jsonObject1 != null) {
                        double x = jsonObject1.optDouble("x");
                        double y = jsonObject1.optDouble("y");
                        double width = jsonObject1.optDouble("width");
                        double height = jsonObject1.optDouble("height");
                        rootWidth = Math.max(rootWidth, (float) (x + width));
                        rootHeight = Math.max(rootHeight, (float) (y + height));
                    }
                }
        }
        try {
            jsonObject.put("width", rootWidth);
            jsonObject.put("height", rootHeight);
        } catch (JSONException exception) {
            JsonErrorLogger.logError(exception);
        }
    }

    private static boolean bothNullOrSameLength(JSONArray array1, JSONArray array2) {
        if ((array1 == null) && (array2 == null))
            return true;

        if ((array1 != null) && (array2 != null))
            return array1.length() == array2.length();

        return false;
    }
}
