/*
 * BroadcastReceiver that answers every broadcast it is registered for by refreshing visibility on
 * its VisibilityTracker.
 */
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverBridge extends BroadcastReceiver {

    public final VisibilityTracker delegate;

    public ReceiverBridge(VisibilityTracker visibilityTracker) {
        this.delegate = visibilityTracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The context and intent are not read, so any received broadcast causes the same refresh.
        VisibilityTracker.refreshVisibility(this.delegate);
    }

}
