/*
 * Handles a cancelled dialog in up to three steps. It removes the pending request from the event
 * queue, logs a dismiss event when a format is present, and finishes the overlay when one was
 * supplied.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.DialogInterface;

import app.ads.overlay.AdOverlay;

import java.util.HashMap;
import java.util.Map;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   private final EventQueue queue;
   private final String key;
   private final RequestBuilder2 adFormat;
   private final Activity activity;
   private final ResultCallback3 info;
   private final AdOverlay listener;

   @Override
   public final void onCancel(DialogInterface dialog) {
      EventQueue eventQueue = this.queue;
      String requestKey = this.key;
      RequestBuilder2 format = this.adFormat;
      Activity hostActivity = this.activity;
      ResultCallback3 callback = this.info;
      AdOverlay overlay = this.listener;
      // Removal happens first and in every case, so cancelling clears the request even when there
      // is no format and no overlay.
      eventQueue.removeRequest(requestKey);
      if (format != null) {
         Map<String, String> params = new HashMap<>();
         // A cancel is logged as a dialog_click event with dialog_action set to dismiss.
         params.put("dialog_action", "dismiss");
         OfflineNotificationHandler.logOfflineEvent(hostActivity, format, callback, eventQueue, requestKey, "dialog_click", params);
      }

      // The overlay is optional; it is finished only after the queue and logging steps have run.
      if (overlay != null) {
         overlay.finishOverlay();
      }
   }

   public DialogCancelListener(EventQueue queue, String key, RequestBuilder2 adFormat, Activity activity, ResultCallback3 info, AdOverlay listener) {
      this.queue = queue;
      this.key = key;
      this.adFormat = adFormat;
      this.activity = activity;
      this.info = info;
      this.listener = listener;
   }
}
