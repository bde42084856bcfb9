package app.ads.internal;

import java.util.List;

import app.measurement.session.ViewInfo;

/**
 * One friendly-obstruction view of the view-state tree: its obstruction info and the ids of the ad
 * sessions it is friendly for (AdViewUtils.setFriendlyObstructions writes both into the view's JSON).
 */
public final class ViewEntry {
    private final ViewInfo friendlyObstruction;
    private final List<String> friendlyViews;

    public ViewEntry(ViewInfo friendlyObstruction, List<String> adSessionIds) {
        this.friendlyObstruction = friendlyObstruction;
        this.friendlyViews = adSessionIds;
    }

    public ViewInfo getFriendlyObstruction() {
        return friendlyObstruction;
    }

    public List<String> getFriendlyViews() {
        return friendlyViews;
    }
}
