package app.ads.internal;

import ads.client.api.loader.ServiceLocator;
import ads.compat.OfflineWorkScheduler;
import ads.compat.PlatformHelper;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.RemoteException;

import app.ads.overlay.AdOverlay;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.ads.impl.R;

import java.util.HashMap;
import java.util.Timer;

public final class OfflineNotificationDialogListener implements DialogInterface.OnClickListener {
  private final RequestBuilder2 eventLogger;
  private final Activity activity;
  private final ResultCallback3 adRequest;
  private final EventQueue offlineHandler;
  private final String offlineUrl;
  private final OfflineWorkScheduler offlineRequestHelper;
  private final String notificationTag;
  private final Resources resources;
  private final AdOverlay dialogCallbacks;
  
  public OfflineNotificationDialogListener(final RequestBuilder2 eventLogger, final Activity activity, final ResultCallback3 adRequest, final EventQueue offlineHandler, final String offlineUrl, final OfflineWorkScheduler offlineRequestHelper, final String notificationTag, final Resources resources, final AdOverlay dialogCallbacks) {
    this.eventLogger = eventLogger;
    this.activity = activity;
    this.adRequest = adRequest;
    this.offlineHandler = offlineHandler;
    this.offlineUrl = offlineUrl;
    this.offlineRequestHelper = offlineRequestHelper;
    this.notificationTag = notificationTag;
    this.resources = resources;
    this.dialogCallbacks = dialogCallbacks;
  }
  
  @Override
  public final void onClick(final DialogInterface dialogInterface, int n) {
    final RequestBuilder2 eventLogger = this.eventLogger;
    final Activity activity = this.activity;
    final ResultCallback3 adRequest = this.adRequest;
    final EventQueue offlineHandler = this.offlineHandler;
    final String offlineUrl = this.offlineUrl;
    final OfflineWorkScheduler offlineRequestHelper = this.offlineRequestHelper;
    final String notificationTag = this.notificationTag;
    final Resources resources = this.resources;
    final AdOverlay dialogCallbacks = this.dialogCallbacks;
    if (eventLogger != null) {
      final HashMap<String, String> hashMap = new HashMap<String, String>();
      hashMap.put("dialog_action", "confirm");
      OfflineNotificationHandler.logOfflineEvent(activity, eventLogger, adRequest, offlineHandler, offlineUrl, "dialog_click", hashMap);
    }

    // A failed scheduling attempt falls back to storing the URL, like an unscheduled one.
    boolean scheduled = false;
    try {
      scheduled = offlineRequestHelper.schedule(ObjectWrapperImpl.wrap(activity), notificationTag, offlineUrl);
    }
    catch (RemoteException ex) {
      Logger3.error("Failed to schedule offline notification poster.", ex);
    }
    if (!scheduled) {
      offlineHandler.writeUrl(offlineUrl);
      if (eventLogger != null) {
        OfflineNotificationHandler.logEvent(activity, eventLogger, adRequest, offlineHandler, offlineUrl, "offline_notification_worker_not_scheduled");
      }
    }
    ServiceLocator.getConfigReader();
    final PlatformHelper platformHelper = ServiceLocator.getPlatformSupport();
    final AlertDialog alertDialog = new AlertDialog.Builder(activity, platformHelper.getAlertDialogTheme()).setMessage((resources == null) ? "You'll get a notification with the link when you're back online" : resources.getString(R.string.offline_opt_in_confirmation)).setOnCancelListener(new CancelCallbackListener(dialogCallbacks)).create();
    alertDialog.show();
    n = 3;
    final Timer timer = new Timer();
    timer.schedule(new DialogDismissTask(alertDialog, timer, dialogCallbacks), n * 1000L);
  }
}
