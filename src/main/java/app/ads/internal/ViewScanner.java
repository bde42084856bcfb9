/*
 * Sorts active ad sessions into visible and hidden sets for one pass and indexes their views.
 * refresh walks every active session in the SessionRegistry. A session is hidden, with a recorded
 * reason, if it has no view, its view lacks window focus, or a view in its ancestor chain resolves
 * to a name. Otherwise it is visible, its view chain is recorded and its obstructions are mapped
 * to session ids. The take methods remove what they return, and refresh never clears, so clear
 * must run between passes.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewParent;

import java.util.HashMap;
import java.util.HashSet;

public final class ViewScanner {
    /**
     * Visible ad view to session id, consumed by takeViewKey.
     */
    private final HashMap<View, String> adViewIds = new HashMap<>();
    /**
     * Obstruction view to an entry that collects every session declaring it.
     */
    private final HashMap<View, ViewEntry> obstructionEntries = new HashMap<>();
    /**
     * Hidden session id to its view, filled only for hidden sessions that still have a view.
     */
    private final HashMap<String, View> blockedViews = new HashMap<>();
    /**
     * Visible ad views plus all their ancestors; getViewState returns 1 for any of them.
     */
    private final HashSet<View> adViewHierarchy = new HashSet<>();
    private final HashSet<String> visibleSessionIds = new HashSet<>();
    private final HashSet<String> hiddenSessionIds = new HashSet<>();
    private final HashMap<String, String> hiddenReasons = new HashMap<>();
    private boolean disabled;

    public final ViewEntry takeViewEntry(View view) {
        ViewEntry entry = this.obstructionEntries.get(view);
        if (entry != null) {
            // Removing the entry makes a second call for the same view return null.
            this.obstructionEntries.remove(view);
        }
        return entry;
    }

    public final String getEntryForId(String str) {
        return this.hiddenReasons.get(str);
    }

    public final void refresh() {
        SessionRegistry registry = SessionRegistry.getInstance();
        if (registry != null) {
            for (AdSession2 adSession2 : registry.getSessions()) {
                View view = adSession2.getView();
                // Inactive sessions are skipped and appear in neither set.
                if (!adSession2.isActive()) {
                    continue;
                }
                String id = adSession2.getId();
                if (view == null) {
                    this.hiddenSessionIds.add(id);
                    // A missing view is the only hidden case that leaves blockedViews without an
                    // entry.
                    this.hiddenReasons.put(id, "noAdView");
                } else if (view.hasWindowFocus()) {
                    HashSet hashSet = new HashSet();
                    View view2 = view;
                    String str = null;
                    // Walk up to the root; any resolved name marks the ad view as hidden.
                    while (view2 != null) {
                        str = ViewNameResolver.resolve(view2);
                        if (str != null) {
                            break;
                        }
                        // A view is added only after it resolves to no name, so the set holds the
                        // full chain only when no name was found.
                        hashSet.add(view2);
                        ViewParent parent = view2.getParent();
                        // The walk stops at a parent that is not a View, such as the view root.
                        view2 = parent instanceof View ? (View) parent : null;
                    }
                    if (str != null) {
                        this.hiddenSessionIds.add(id);
                        this.blockedViews.put(id, view);
                        this.hiddenReasons.put(id, str);
                    } else {
                        this.visibleSessionIds.add(id);
                        this.adViewIds.put(view, id);
                        this.adViewHierarchy.addAll(hashSet);
                        for (FriendlyObstruction obstruction : adSession2.getObstructions()) {
                            // A reference that yields null is skipped.
                            View view3 = obstruction.getViewReference().get();
                            if (view3 != null) {
                                // A view declared by two sessions gets one entry that lists both
                                // ids.
                                ViewEntry entry = this.obstructionEntries.get(view3);
                                if (entry != null) {
                                    entry.addSessionId(adSession2.getId());
                                } else {
                                    this.obstructionEntries.put(view3, new ViewEntry(obstruction, adSession2.getId()));
                                }
                            }
                        }
                    }
                } else {
                    this.hiddenSessionIds.add(id);
                    this.blockedViews.put(id, view);
                    this.hiddenReasons.put(id, "noWindowFocus");
                }
            }
        }
    }

    public final void clear() {
        this.adViewIds.clear();
        this.obstructionEntries.clear();
        this.blockedViews.clear();
        this.adViewHierarchy.clear();
        this.visibleSessionIds.clear();
        this.hiddenSessionIds.clear();
        this.hiddenReasons.clear();
        this.disabled = false;
    }

    public final String takeViewKey(View view) {
        if (this.adViewIds.size() == 0) {
            return null;
        }
        String str = this.adViewIds.get(view);
        if (str != null) {
            // Read once, like takeViewEntry.
            this.adViewIds.remove(view);
        }
        return str;
    }

    public final View getViewForKey(String str) {
        return this.blockedViews.get(str);
    }

    public final int getViewState(View view) {
        if (this.adViewHierarchy.contains(view)) {
            return 1;
        }
        // 1 for the ad view chain, 2 after markDisabled, 3 otherwise.
        return this.disabled ? 2 : 3;
    }

    /**
     * Returns the live set rather than a copy, so clear also empties it for any caller holding it.
     */
    public final HashSet<String> getVisibleSessionIds() {
        return this.visibleSessionIds;
    }

    public final HashSet<String> getHiddenSessionIds() {
        return this.hiddenSessionIds;
    }

    public final void markDisabled() {
        this.disabled = true;
    }
}
