package app.view.processor;

import app.view.util.JsonHelper;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Node of a view: its screen rect. Children of a group are handed on in child order, or by
 * ascending Z (equal Z keeps child order).
 */
class ChildViewJsonFactory implements JsonFactory {

    private final int[] location = new int[2];

    @Override
    public JSONObject buildJson(View view) {
        if (view == null) {
            return JsonHelper.createRect(0, 0, 0, 0);
        }
        view.getLocationOnScreen(location);
        return JsonHelper.createRect(location[0], location[1], view.getWidth(), view.getHeight());
    }

    @Override
    public void iterateChildren(View view, JSONObject json, ViewTrackListener listener, boolean zOrdered) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        if (!zOrdered) {
            for (int i = 0; i < group.getChildCount(); i++) {
                listener.trackView(group.getChildAt(i), this, json);
            }
            return;
        }
        TreeMap<Float, List<View>> byZ = new TreeMap<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            List<View> sameZ = byZ.get(child.getZ());
            if (sameZ == null) {
                sameZ = new ArrayList<>();
                byZ.put(child.getZ(), sameZ);
            }
            sameZ.add(child);
        }
        for (List<View> sameZ : byZ.values()) {
            for (View child : sameZ) {
                listener.trackView(child, this, json);
            }
        }
    }
}
