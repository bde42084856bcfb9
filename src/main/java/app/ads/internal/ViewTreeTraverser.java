/*
 * Walks one level of a view hierarchy for impression tracking. track passes each direct child of a
 * ViewGroup to the listener along with this traverser, and views that are not groups produce no
 * callbacks. buildData gives a view's on-screen rectangle as JSON.
 */
package app.ads.internal;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Hands the children of a view group to the listener, optionally ordered by their Z value.
 */
public final class ViewTreeTraverser implements ViewTracker {
    private final int[] locationBuffer = new int[2];

    @Override
    public final void track(View view, JSONObject parentData, ImpressionListener listener, boolean enabled) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count;
        // Z ordering needs View.getZ, which exists only from API 21; without it, or when ordering
        // is off, children are reported in index order.
        if (enabled && Build.VERSION.SDK_INT >= 21) {
            // Children are bucketed by Z and the buckets are sorted ascending, so the rearmost
            // views report first while ties keep index order. For example, A at 2, B at 0 and C at
            // 2 report as B, A, C.
            HashMap groupedViews = new HashMap();
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                ArrayList<View> group2 = (ArrayList) groupedViews.get(child.getZ());
                if (group2 == null) {
                    group2 = new ArrayList();
                    groupedViews.put(child.getZ(), group2);
                }
                group2.add(child);
            }
            List<Float> keys = new ArrayList<>(groupedViews.keySet());
            Collections.sort(keys);
            count = keys.size();
            for (int i = 0; i < count; i++) {
                List<View> viewGroup = (ArrayList) groupedViews.get((Float) keys.get(i));
                int listSize = viewGroup.size();
                for (int j = 0; j < listSize; j++) {
                    listener.reportViewData(viewGroup.get(j), this, parentData);
                }
            }
        } else {
            for (count = 0; count < group.getChildCount(); count++) {
                listener.reportViewData(group.getChildAt(count), this, parentData);
            }
        }
    }

    @Override
    public final JSONObject buildData(View view) {
        // A null view yields an all-zero rectangle rather than an error.
        if (view == null) {
            return AdViewUtils.createRectObject(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // The buffer is reused across calls, so its x and y are copied into the rectangle straight
        // away.
        view.getLocationOnScreen(locationBuffer);
        int[] resources = locationBuffer;
        return AdViewUtils.createRectObject(resources[0], resources[1], width, height);
    }
}
