package app.view.processor;

import ad.session.AdSessionImpl;
import app.measurement.session.SessionRegistry;
import app.view.util.JsonHelper;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Top of the walk: a zero rect that completeState sizes to the display, and the distinct root
 * views of the sessions' shown ad views, lowest Z first, each walked by the view factory.
 */
class RootViewJsonFactory implements JsonFactory {

    private final JsonFactory viewFactory;

    RootViewJsonFactory(JsonFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    @Override
    public JSONObject buildJson(View view) {
        return JsonHelper.createRect(0, 0, 0, 0);
    }

    @Override
    public void iterateChildren(View view, JSONObject json, ViewTrackListener listener, boolean zOrdered) {
        List<View> roots = new ArrayList<>();
        IdentityHashMap<View, View> seen = new IdentityHashMap<>();
        for (AdSessionImpl session : SessionRegistry.getInstance().getSessions()) {
            View adView = session.getAdView();
            if (adView == null || !adView.isAttachedToWindow() || !adView.isShown() || isTransparent(adView)) {
                continue;
            }
            View root = adView.getRootView();
            if (root != null && seen.put(root, root) == null) {
                int index = roots.size();
                while (index > 0 && roots.get(index - 1).getZ() > root.getZ()) {
                    index--;
                }
                roots.add(index, root);
            }
        }
        for (View root : roots) {
            listener.trackView(root, viewFactory, json);
        }
    }

    private static boolean isTransparent(View view) {
        for (View v = view; v != null; ) {
            if (v.getAlpha() == 0f) {
                return true;
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return false;
    }
}
