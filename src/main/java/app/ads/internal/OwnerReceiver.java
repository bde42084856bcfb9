/*
 * Broadcast receiver that refreshes its ViewVisibilityWatcher on every broadcast.
 */
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class OwnerReceiver extends BroadcastReceiver {
    public final ViewVisibilityWatcher owner;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is never inspected; every broadcast passes the fixed value 3 to
        // refreshInstance.
        ViewVisibilityWatcher.refreshInstance(this.owner, 3);
    }

    public OwnerReceiver(ViewVisibilityWatcher viewVisibilityWatcher) {
        this.owner = viewVisibilityWatcher;
    }

}
