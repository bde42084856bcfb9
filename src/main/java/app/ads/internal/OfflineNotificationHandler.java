/*
 * Runs the offline-ad flow: it shows a notification for an ad saved while offline, reacts to that
 * notification being clicked or dismissed, and records each step as an event. logOfflineEvent
 * builds an event carrying the query id, action, connectivity and a timestamp. It uses an
 * AdEventBuilder when the OFFLINE_ENABLED flag is on and the eventLogger's query builder
 * otherwise, then writes the result to the EventQueue. addOfflineEntry posts the notification,
 * whose pending intents carry the query id and uri back to startIntent. startIntent opens the
 * link, logs the outcome and calls one of two EventQueue delete paths. showOptInDialog asks the
 * user first and passes the choice to dialog listeners.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.AdService;
import com.google.android.gms.ads.impl.R;

import java.util.HashMap;
import java.util.Map;

import ads.client.api.loader.ServiceLocator;
import app.ads.overlay.AdOverlay;
import ads.compat.AdUtil;
import ads.compat.IWorkManagerUtil;
import ads.compat.PlatformHelper;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;
import app.util.core.SdkVersions;

public final class OfflineNotificationHandler extends NativeAdLoaderHelper
{
    private final Context context;
    private final RequestBuilder2 eventLogger;
    private final ResultCallback3 eventSender;
    /**
     * The EventQueue serves both as the sink for logged events and as the source of the writable
     * database used for deletions.
     */
    private final EventQueue offlineBufferDb;
    /**
     * Passed to the EventQueue delete path and to the TokenWriter in clearCache.
     */
    private final Token taskScheduler;

    /**
     * The parameters arrive in a different order from the fields, and networkHandler is stored as
     * eventSender.
     */
    public OfflineNotificationHandler(Context context, EventQueue offlineBufferDb, Token taskScheduler, RequestBuilder2 eventLogger, ResultCallback3 networkHandler) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.taskScheduler = taskScheduler;
        this.offlineBufferDb = offlineBufferDb;
        this.eventSender = networkHandler;
    }


    /**
     * Logs with no extras; the empty map leaves the extras loop in logOfflineEvent with nothing to
     * add.
     */
    public static void logEvent(Context context, RequestBuilder2 eventLogger, ResultCallback3 networkHandler, EventQueue offlineBufferDb, String queryId, String action)
    {
        logOfflineEvent(context, eventLogger, networkHandler, offlineBufferDb, queryId, action, new HashMap<>());
    }

    /**
     * Same as logOfflineEvent but uses this handler's own context, logger, sender and queue.
     */
    private void logWithExtras(String queryId, String action, Map<String, String> extras) {
        logOfflineEvent(context, eventLogger, eventSender, offlineBufferDb, queryId, action, extras);
    }

    public static void logOfflineEvent(Context context, RequestBuilder2 eventLogger, ResultCallback3 networkHandler, EventQueue offlineBufferDb, String queryid, String action, Map<String, String> extras)
    {
        String str;
        SignalKeys<Boolean> flag = ConfigKeys.OFFLINE_ENABLED;
        // The flag chooses the event format. When it is on, the event string comes from
        // networkHandler.getLabel on an AdEventBuilder; when it is off, it comes from the query
        // string of eventLogger.newCall(). Either way str ends up in the SessionInfo written at
        // the end.
        if (ConfigManager.getInstance().get(flag).booleanValue()) {

        AdEventBuilder builder = AdEventBuilder.withAction(action);
        builder.put("", queryid);
        String device_connectivity;
        ServiceLocator.getConfigReader();
            // Connectivity is sampled when the event is logged, not when it is sent: "online" if a
            // network is available, otherwise "offline".
            if (true == AdUtil.isNetworkAvailable(context))
                device_connectivity = "online";
            else
                device_connectivity = "offline";

        builder.put("device_connectivity", device_connectivity);

        // The timestamp is taken from the request factory's currentTimeMillis, the same source
        // used for the SessionInfo below.
        builder.put("event_timestamp", String.valueOf(ServiceLocator.getRequestFactory().currentTimeMillis()));

        // Caller extras are added after the fixed keys.
        for (Map.Entry<String, String> pair : extras.entrySet()) {
            builder.put(pair.getKey(), pair.getValue());
        }
        str = networkHandler.getLabel(builder);
    }
        else
        {
        QueryInfoBuilder queryBuilder = eventLogger.newCall();
        queryBuilder.put("", queryid);
        // Here the action is stored as a separate key, whereas the flag branch passes it to
        // AdEventBuilder.withAction.
        queryBuilder.put("action", action);

        String device_connectivity;
        ServiceLocator.getConfigReader();
        if (true == AdUtil.isNetworkAvailable(context))
            device_connectivity = "online";
        else
            device_connectivity = "offline";

        queryBuilder.put("device_connectivity", device_connectivity);
        queryBuilder.put("event_timestamp", String.valueOf(ServiceLocator.getRequestFactory().currentTimeMillis()));

        for (Map.Entry<String, String> pair : extras.entrySet()) {
            queryBuilder.put(pair.getKey(), pair.getValue());
        }

        str = queryBuilder.getQueryString();
    }

        // Both branches meet here, and the built string is queued together with the current time,
        // the query id and the constant 2.
        offlineBufferDb.write(new SessionInfo(ServiceLocator.getRequestFactory().currentTimeMillis(), queryid, str,2));
    }

    @Override
    public final void startIntent(Intent intent)
    {

        // Only the clicked and dismissed actions are handled; any other action value returns
        // without logging or deleting.
        String action = intent.getStringExtra("offline_notification_action");
        String query_id;
        String uri;
        if (action.equals("offline_notification_clicked") || action.equals("offline_notification_dismissed")) {
            query_id = intent.getStringExtra("gws_query_id");
            uri = intent.getStringExtra("uri");
            ServiceLocator.getConfigReader();
            boolean online = AdUtil.isNetworkAvailable(context);
            Map<String, String> extras = new HashMap<>();
            // i starts at 2 and becomes 1 only for a click while online, and it picks the deletion
            // path at the end. A dismissal, or a click while offline, leaves 2 and uses
            // deleteByQueryId. A click while online gives 1 and uses delete with taskScheduler.
            int i = 2;

            if (action.equals("offline_notification_clicked")) {
                extras.put("offline_notification_action", "offline_notification_clicked");
                if (true == online)
                {
                    i = 1;
                }
                extras.put("", String.valueOf(Build.VERSION.SDK_INT));

                extras.put("", String.valueOf(uri.startsWith("http")));
                Intent intent2;
                try {

                    PackageManager packageManager = context.getPackageManager();
                    // The uri is first tried as a package name, and if an installed app has a
                    // launch intent for it, that app is started. Otherwise the uri is opened with
                    // an ACTION_VIEW intent. FLAG_ACTIVITY_NEW_TASK is needed because the activity
                    // is started from a context that may not be an Activity.
                    if (null != (intent2 = packageManager.getLaunchIntentForPackage(uri))) {

                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                        extras.put("", "olas");
                    } else {

                        intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setData(Uri.parse(uri));
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                        extras.put("", "olas");
                    }
                } catch (ActivityNotFoundException e) {
                    extras.put("", "olaf");
                }
            } else {
                extras.put("offline_notification_action", "offline_notification_dismissed");
            }
            // The action is logged before the database is opened, so it is recorded even when
            // getWritableDatabase fails below.
            logWithExtras(query_id, "offline_notification_action", extras);
            SQLiteDatabase database;
            try {
                // If the database cannot be opened for writing, the error is logged and the method
                // returns without deleting the query's entries.
                database = offlineBufferDb.getWritableDatabase();

            } catch (SQLiteException e) {
                String str = String.valueOf(e);
                Logger3.error(new StringBuilder(String.valueOf(str).length() + 51).append("Failed to get writable offline buffering database: ").append(str).toString());
                return;
            }
            if (i == 1)
                offlineBufferDb.delete(database, taskScheduler, query_id);
            else
                EventQueue.deleteByQueryId(database, query_id);
        }
    }

    @Override
    public final void addOfflineEntry(ObjectWrapper fileHandle, String uri, String str_query_id) {
        // The context is unwrapped from the caller's ObjectWrapper and shadows the field, so the
        // notification is built against the caller's context.
        Context context = (Context) ObjectWrapperImpl.unwrap(fileHandle);
        ServiceLocator.getConfigReader();
        // Android requires a notification channel from API 26, and importance 2 is
        // NotificationManager.IMPORTANCE_LOW.
        if (SdkVersions.isAtLeastSdk26()) {
            NotificationChannel dbWriter = new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", 2);
            dbWriter.setShowBadge(false);
            context.getSystemService(NotificationManager.class).createNotificationChannel(dbWriter);
        }
        Intent intent1 = new Intent();
        intent1.setClass(context, AdService.class);
        intent1.setAction("offline_notification_clicked");
        intent1.putExtra("offline_notification_action", "offline_notification_clicked");
        intent1.putExtra("gws_query_id", str_query_id);
        intent1.putExtra("uri", uri);
        // 1073741824 is PendingIntent.FLAG_ONE_SHOT, which is combined with
        // PendingIntentHelper.flags for both pending intents.
        int flags = 0 | 1073741824;
        // Both pending intents use request code 0, but their intents have different actions, so
        // Android keeps them as separate PendingIntents.
        PendingIntent click_pending_intent = PendingIntentHelper.getPendingIntent(context, 0, intent1
                , flags
                | PendingIntentHelper.flags, 0);
        Intent intent2 = new Intent();
        intent2.setClass(context, AdService.class);
        intent2.setAction("offline_notification_dismissed");
        intent2.putExtra("offline_notification_action", "offline_notification_dismissed");
        intent2.putExtra("gws_query_id", str_query_id);
        PendingIntent dismiss_pending_intent = PendingIntentHelper.getPendingIntent(context, 0, intent2
                , flags
                | PendingIntentHelper.flags, 0);
        // When app resources are unavailable, the notification falls back to built-in English
        // text.
        Resources res = ServiceLocator.getDateFormatter().getAppResources();
        NotificationCompat.Builder contentIntent = new NotificationCompat.Builder(context, "offline_notification_channel").setContentTitle(res == null ? "View the ad you saved when you were offline" : res.getString(R.string.offline_notification_title)).setContentText(res == null ? "" : res.getString(R.string.offline_notification_text)).setAutoCancel(true).setDeleteIntent(dismiss_pending_intent).setContentIntent(click_pending_intent);
        // The app's own icon is used. The notification is then posted with the query id as its tag
        // and 54321 as its id, so posting again for the same query replaces the earlier one.
        contentIntent.setSmallIcon(context.getApplicationInfo().icon);
        ((NotificationManager) context.getSystemService("notification")).notify(str_query_id, 54321, contentIntent.build());
        // The impression is logged only after the notification has been handed to
        // NotificationManager.
        logWithExtras(str_query_id, "offline_notification_impression", new HashMap<>());
    }

    @Override
    public final void clearCache() {
        // Posts a TokenWriter built with taskScheduler to the EventQueue rather than doing the
        // work on the calling thread.
        offlineBufferDb.post(new TokenWriter(taskScheduler));
    }



    /**
     * The positive button goes to OfflineNotificationDialogListener, the negative button to
     * DismissClickListener, and cancelling the dialog to DialogCancelListener. Each listener gets
     * the queue, query id, logger, activity, sender and the overlay, which may be null.
     */
    public static void showOptInDialog(
            Activity activity,
            @Nullable AdOverlay overlay,
            IWorkManagerUtil eventHandlerAwaiter,
            EventQueue offlineBufferDb,
            RequestBuilder2 eventLogger,
            ResultCallback3 networkHandler,
            String queryId,
            String action) {
        ServiceLocator.getConfigReader();
        PlatformHelper platformSupport = ServiceLocator.getPlatformSupport();

        // The dialog theme comes from the platform helper.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, platformSupport.getAlertDialogTheme());


        // A null Resources makes every dialog text fall back to the built-in English strings.
        Resources res = ServiceLocator.getDateFormatter().getAppResources();

        builder
                .setTitle(res == null ? "Open ad when you're back online." : res.getString(R.string.offline_opt_in_title))
                .setMessage(res == null ? "We'll send you a notification with a link to the advertiser site." : res.getString(R.string.offline_opt_in_message))
                .setPositiveButton(
                        (res == null) ? "OK" : res.getString(R.string.offline_opt_in_confirm),

                        new OfflineNotificationDialogListener(eventLogger, activity, networkHandler, offlineBufferDb, queryId, eventHandlerAwaiter, action, res, overlay))
                .setNegativeButton(
                        (res == null) ? "No thanks" : res.getString(R.string.offline_opt_in_decline)
                        , new DismissClickListener(offlineBufferDb, queryId, eventLogger, activity, networkHandler, overlay)
                )
                .setOnCancelListener(new DialogCancelListener(offlineBufferDb, queryId, eventLogger, activity, networkHandler, overlay));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
