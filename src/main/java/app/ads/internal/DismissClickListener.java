/*
 * Handles the dismiss button of a dialog: it removes the dialog's entry from the event queue, logs
 * a dialog_click event with dialog_action set to dismiss when a session is present, and finishes
 * the ad overlay when one is given. All inputs are fixed at construction, so one listener instance
 * serves exactly one dialog.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.DialogInterface;

import app.ads.overlay.AdOverlay;
import java.util.HashMap;
import java.util.Map;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    private final EventQueue tracker;
    private final String dialogName;
    private final RequestBuilder2 session;
    private final Activity activity;
    private final ResultCallback3 flowInfo;
    private final AdOverlay callback;

    /**
     * The dialogButton argument is not inspected, so any button wired to this listener is handled
     * as a dismiss.
     */
    @Override
    public final void onClick(DialogInterface dialog, int dialogButton) {
        EventQueue tracker = this.tracker;
        String dialogName = this.dialogName;
        RequestBuilder2 session = this.session;
        Activity activity = this.activity;
        ResultCallback3 flowInfo = this.flowInfo;
        AdOverlay callback = this.callback;
        // Removal runs first and unconditionally, whether or not a session or overlay was
        // supplied.
        tracker.removeRequest(dialogName);
        // Without a session no event is logged, but the overlay step below still runs.
        if (session != null) {
            Map<String, String> params = new HashMap();
            params.put("dialog_action", "dismiss");
            OfflineNotificationHandler.logOfflineEvent(activity, session, flowInfo, tracker, dialogName, "dialog_click", params);
        }
        // A null overlay means there is nothing to close.
        if (callback != null) {
            callback.finishOverlay();
        }
    }

    public DismissClickListener(EventQueue tracker,
                       String dialogName,
                       RequestBuilder2 session,
                       Activity activity,
                       ResultCallback3 flowInfo,
                     AdOverlay callback) {
        this.tracker = tracker;
        this.dialogName = dialogName;
        this.session = session;
        this.activity = activity;
        this.flowInfo = flowInfo;
        this.callback = callback;
    }
}
