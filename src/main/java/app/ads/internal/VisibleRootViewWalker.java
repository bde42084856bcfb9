/*
 * Collects the distinct root views of visible ad session views and reports each one to an
 * impression listener in ascending z order, passing along the delegate tracker and the JSON data.
 * A session view counts when it is non-null, shown, and attached to a window (or the API level is
 * below 19), and when no ancestor has alpha 0. Roots are de-duplicated by identity, so several
 * sessions in one window produce one report. When there is no registry instance, nothing is
 * reported.
 */
package app.ads.internal;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public final class VisibleRootViewWalker implements ViewTracker {
    private final ViewTracker delegate;

    @Override
    public final JSONObject buildData(View view) {
        throw null;
    }

    @Override
    public final void track(View view, JSONObject jSONObject, ImpressionListener impressionListener, boolean z) {
        ArrayList arrayList = new ArrayList();
        Registry3 registry = Registry3.getInstance();
        if (registry != null) {
            Collection<AdSession2> collection = registry.getAdSessions();
            int size = collection.size();
            // The expected size comes from the session count; for 5 sessions it is 13.
            IdentityHashMap identityHashMap = new IdentityHashMap(size + size + 3);
            for (AdSession2 session : collection) {
                View sessionView = session.getView();
                if (sessionView != null && ((Build.VERSION.SDK_INT < 19 || sessionView.isAttachedToWindow()) && sessionView.isShown())) {
                    // Skip views that sit under a fully transparent ancestor.
                    View ancestor = sessionView;
                    boolean transparent = false;
                    while (true) {
                        if (ancestor == null) {
                            break;
                        }
                        if (ancestor.getAlpha() == 0.0f) {
                            transparent = true;
                            break;
                        }
                        // The walk ends at the first parent that is not a View.
                        ViewParent parent = ancestor.getParent();
                        ancestor = parent instanceof View ? (View) parent : null;
                    }
                    if (!transparent) {
                        View root = sessionView.getRootView();
                        if (root != null && !identityHashMap.containsKey(root)) {
                            identityHashMap.put(root, root);
                            float zIndex = ViewNameResolver.getZOrder(root);
                            // Keep the roots sorted by z order, inserting after equal ones.
                            int i2 = arrayList.size();
                            // With roots at z 0, 2 and 5 and a new z of 2, i2 stops at 2, which
                            // gives 0, 2, 2, 5.
                            while (i2 > 0 && ViewNameResolver.getZOrder((View) arrayList.get(i2 - 1)) > zIndex) {
                                i2--;
                            }
                            arrayList.add(i2, root);
                        }
                    }
                }
            }
        }
        int size2 = arrayList.size();
        for (int i3 = 0; i3 < size2; i3++) {
            impressionListener.reportViewData((View) arrayList.get(i3), this.delegate, jSONObject);
        }
    }

    public VisibleRootViewWalker(ViewTracker delegate) {
        this.delegate = delegate;
    }
}
