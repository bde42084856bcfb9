/*
 * Holds the per-pass state that ImpressionTracker builds and consumes. collectViews sorts running
 * sessions into measurable ones, whose ad view, ancestors and friendly obstructions are recorded,
 * and unmeasurable ones, which get a reason string. During the tree walk getViewType, popViewId,
 * popEntry and markObstructed read and consume that state. reset must run after every pass,
 * because collectViews only adds entries.
 */
package app.view.tracking;

import app.measurement.session.SessionRegistry;
import app.measurement.session.ViewInfo;
import ad.session.AdSessionImpl;
import app.view.util.ViewUtil;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ViewStateTracker {
    /**
     * Views on the ancestor chain of a measurable ad view, including the ad view itself.
     */
    private final HashSet<View> parentViews = new HashSet();
    private final HashSet<String> trackedIds = new HashSet();
    private final HashSet<String> unmatchedIds = new HashSet();
    private final HashMap<String, String> reasons = new HashMap();
    /**
     * Friendly-obstruction views, each mapped to one entry listing every session that declared it.
     */
    private final HashMap<View, ViewStateEntry> viewEntries = new HashMap();
    private final HashMap<View, String> viewIds = new HashMap();
    private final HashMap<String, View> viewsById = new HashMap();
    /**
     * Set once an ad view has been visited in the current walk; cleared by reset.
     */
    private boolean hasObstruction;

    /**
     * One obstruction view with the ids of the sessions that declared it, in the order they were
     * registered.
     */
    public static class ViewStateEntry {
        private final ViewInfo adView;
        private final ArrayList<String> ids = new ArrayList();

        public ViewStateEntry(ViewInfo viewInfo, String id) {
            this.adView = viewInfo;
            addId(id);
        }

        public ViewInfo getAdView() {
            return this.adView;
        }

        public void addId(String id) {
            this.ids.add(id);
        }

        public ArrayList<String> getIds() {
            return this.ids;
        }
    }

    private void registerAdViews(AdSessionImpl adSession) {
        for (ViewInfo viewInfo : adSession.getFriendlyObstructions()) {
            registerView(viewInfo, adSession);
        }
    }

    /**
     * Views already collected are skipped; a second session naming the same view adds its id to
     * the existing entry.
     */
    private void registerView(ViewInfo viewInfo, AdSessionImpl adSession) {
        View view = viewInfo.getViewWrapper().get();
        if (view != null) {
            ViewStateTracker.ViewStateEntry entry = this.viewEntries.get(view);
            if (entry != null) {
                entry.addId(adSession.getAdSessionId());
            } else {
                this.viewEntries.put(view, new ViewStateTracker.ViewStateEntry(viewInfo, adSession.getAdSessionId()));
            }
        }
    }

    /**
     * Returns the first reason found from the view upward, or null after reaching the top of the
     * parent chain.
     */
    private String findBlockingReason(View view) {
        // Lack of window focus is checked before the chain walk and reported without walking.
        if (!view.hasWindowFocus()) {
            return "noWindowFocus";
        }
        HashSet hashSet = new HashSet();
        // Walks parents while they are Views, e.g. ad view to FrameLayout to the window's root
        // view, then stops at a non-View parent.
        while (view != null) {
            String reason = ViewUtil.getBlockingReason(view);
            if (reason != null) {
                return reason;
            }
            hashSet.add(view);
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        // The chain is only recorded as parent views when no view in it reports a reason.
        this.parentViews.addAll(hashSet);
        return null;
    }

    /**
     * Views that are not ancestors count as obstructions only after an ad view has been reached in
     * the walk order.
     */
    public ViewLocation getViewType(View view) {
        if (this.parentViews.contains(view)) {
            return ViewLocation.PARENT_VIEW;
        }
        return this.hasObstruction ? ViewLocation.OBSTRUCTION_VIEW : ViewLocation.UNDERLYING_VIEW;
    }

    /**
     * Removes the mapping on lookup, so a second call for the same view returns null.
     */
    public String popViewId(View view) {
        // Shortcut when no measurable ad view is left to match.
        if (this.viewIds.size() == 0) {
            return null;
        }
        String str = this.viewIds.get(view);
        if (str != null) {
            this.viewIds.remove(view);
        }
        return str;
    }

    public String getReason(String id) {
        return this.reasons.get(id);
    }

    public HashSet<String> getTrackedIds() {
        return this.trackedIds;
    }

    public View getViewById(String id) {
        return this.viewsById.get(id);
    }

    /**
     * Removes the entry on lookup, so the obstruction info is attached at most once per pass.
     */
    public ViewStateEntry popEntry(View view) {
        ViewStateEntry entry = this.viewEntries.get(view);
        if (entry != null) {
            this.viewEntries.remove(view);
        }
        return entry;
    }

    public HashSet<String> getUnmatchedIds() {
        return this.unmatchedIds;
    }

    /**
     * Sessions that are not running are skipped and do not appear in any set.
     */
    public void collectViews() {
        SessionRegistry instance = SessionRegistry.getInstance();
        if (instance != null) {
            Iterator it = instance.getActiveSessions().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                AdSessionImpl adSessionImpl = (AdSessionImpl) it.next();
                View adView = adSessionImpl.getAdView();
                if (adSessionImpl.isRunning()) {
                    String adSessionId = adSessionImpl.getAdSessionId();
                    if (adView != null) {
                        String findBlockingReason = findBlockingReason(adView);
                        // A measurable session is tracked, its ad view is mapped to its id, and
                        // its friendly obstructions are registered.
                        if (findBlockingReason == null) {
                            this.trackedIds.add(adSessionId);
                            this.viewIds.put(adView, adSessionId);
                            registerAdViews(adSessionImpl);
                        } else {
                            this.unmatchedIds.add(adSessionId);
                            this.viewsById.put(adSessionId, adView);
                            this.reasons.put(adSessionId, findBlockingReason);
                        }
                    } else {
                        // No view is stored for this session, so getViewById returns null for it.
                        this.unmatchedIds.add(adSessionId);
                        this.reasons.put(adSessionId, "noAdView");
                    }
                }
            }
        }
    }

    /**
     * Clears every collection and the obstruction flag so the next collectViews starts empty.
     */
    public void reset() {
        this.viewIds.clear();
        this.viewEntries.clear();
        this.viewsById.clear();
        this.parentViews.clear();
        this.trackedIds.clear();
        this.unmatchedIds.clear();
        this.reasons.clear();
        this.hasObstruction = false;
    }

    /**
     * Set by ImpressionTracker once it has tagged an ad view during the walk.
     */
    public void markObstructed() {
        this.hasObstruction = true;
    }

    public ViewStateTracker() {
    }
}
