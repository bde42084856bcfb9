package api.common.certs;

import com.google.android.gms.internal.base.zau;
import app.dynamic.annotations.PublicApi;
import api.common.client.GoogleApi;
import api.common.client.HasPendingResult;
import api.client.internal.connection.ApiKey;
import api.client.internal.connection.AvailabilityHelperFragment;
import api.client.internal.connection.DialogCallback;
import api.client.internal.connection.GoogleApiManager;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import app.client.events.DeprecatedSince;
import com.google.android.gms.common.internal.zac;
import app.client.events.ExperimentalApi;
import app.client.events.Preconditions3;
import app.client.events.ResolutionClicks;
import com.google.android.gms.common.util.DeviceProperties;
import app.util.core.SdkVersions;
import app.tasks.Task;
import app.tasks.Tasks;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.annotation.GuardedBy;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.base.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SupportErrorDialogFragment;
import com.google.android.gms.common.PlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Provides dialogs, notifications and checks for the availability of Google Play services on this device.
 */
public class PlayServicesAvailability2 extends PlayServicesAvailability{
    @NonNull
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE2 = "com.google.android.gms";
    /**
     * Used as the minimum version in makeGooglePlayServicesAvailable.
     */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = PlayServicesAvailability.VERSION_CODE;
    private static final Object LOCK = new Object();
    /**
     * Created eagerly when the class loads; getInstance2 always returns this same object.
     */
    private static final PlayServicesAvailability2 INSTANCE = new PlayServicesAvailability2();
    @GuardedBy("mLock")
    private String notificationChannelId;

    /**
     * Gets the shared instance of this class.
     *
     * @return the shared instance of this class.
     */
    @NonNull
    public static PlayServicesAvailability2 getInstance2() {
        return INSTANCE;
    }

    /**
     * Creates and shows an indeterminate progress dialog while Google Play services is updating.
     *
     * @param activity       the activity in which the dialog is shown.
     * @param cancelListener listener to call if the user cancels the dialog.
     * @return the dialog that was shown.
     */
    @RecentlyNonNull
    public static Dialog showUpdatingDialog(@RecentlyNonNull Activity activity, @RecentlyNonNull DialogInterface.OnCancelListener cancelListener) {
        // The bar spins indefinitely and is visible from the start (0 is View.VISIBLE). The
        // message is the text for code 18, the updating code.
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(zac.zad(activity, 18));
        builder.setPositiveButton("", null);
        AlertDialog dialog = builder.create();
        // Shown through showDialog, so the dialog is hosted in a fragment under this tag.
        showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", cancelListener);
        return dialog;
    }

    /**
     * Returns the client version of the Google Play services SDK.
     *
     * @param context the application {@code Context}
     * @return the client version of the Google Play services SDK.
     */
    @Override
    @PublicApi
    @ExperimentalApi
    public int getClientVersion(@RecentlyNonNull Context context) {
        return super.getClientVersion(context);
    }

    /**
     * Gets a {@link PendingIntent} suitable for resolving the given error code, or null.
     *
     * @param context           the application {@code Context}
     * @param connectionResult  the {@code errorCode}
     * @param requestCode       activity or fragment start request code
     * @return a pending intent to resolve the error, or null.
     */
    @Override
    @RecentlyNullable
    public PendingIntent getErrorResolutionPendingIntent(@RecentlyNonNull Context context, int connectionResult, int requestCode) {
        return super.getErrorResolutionPendingIntent(context, connectionResult, requestCode);
    }

    /**
     * Creates an {@link Intent} that can be passed to {@code startActivity} to resolve the given {@code errorCode}, or null.
     *
     * @param context           the application {@code Context}
     * @param connectionResult  the {@code errorCode}
     * @param tag               the tag added to the returned Intent
     *
     * @return an intent that can be used to resolve {@code errorCode}, by starting an activity.
     */
    @Override
    @PublicApi
    @ExperimentalApi
    @RecentlyNullable
    public Intent buildErrorResolutionIntent(@Nullable Context context, int connectionResult, @Nullable String tag) {
        return super.buildErrorResolutionIntent(context, connectionResult, tag);
    }

    /**
     * Returns a human-readable String representing an error code.
     *
     * @param errorCode the error code for which you would like a String.
     */
    @Override
    @NonNull
    public final String getErrorString(int errorCode) {
        return super.getErrorString(errorCode);
    }

    /**
     * Returns the availability code of Google Play services on the device.
     *
     * @param context the application {@code Context}
     * @return {@link ConnectionResult#SUCCESS} if available, otherwise an error code indicating what the problem is.
     */
    @Override
    @DeprecatedSince
    public int isAvailable(@RecentlyNonNull Context context) {
        return super.isAvailable(context);
    }

    /**
     * Returns the {@link ConnectionResult} code to indicate whether Google Play services is available and up to date on this device.
     *
     * @param context     the Context.
     * @param minApkVersion - the minimum APK version required.
     * @return a {@link ConnectionResult} code to indicate the status of Google Play services.
     */
    @Override
    @PublicApi
    @ExperimentalApi
    public int getAvailabilityCode(@RecentlyNonNull Context context, int minApkVersion) {
        return super.getAvailabilityCode(context, minApkVersion);
    }

    /**
     * Checks if the given error code may be resolved by the user.
     *
     * @param errorCode the error code to check.
     * @return true if the user might be able to resolve the issue by taking some action, false otherwise.
     */
    @Override
    public final boolean isUserRecoverableError(int errorCode) {
        return super.isUserRecoverableError(errorCode);
    }

    /**
     * Checks the given {@code apis} for availability.
     *
     * @param api  a required API
     * @param apis optional additional APIs
     * @return a {@code Task} indicating if the APIs are available.
     */
    @NonNull
    public Task<Void> checkApisAvailability(@RecentlyNonNull HasPendingResult<?> api, @RecentlyNonNull HasPendingResult<?>... apis) {
        // The status map is discarded and a success yields null. A failure of the status task
        // passes through unchanged, because onSuccessTask runs only on success.
        return requestApiAvailability(api, apis)
                .onSuccessTask(map -> Tasks.forResult(null));
    }

    /**
     * Checks the given {@link GoogleApi} instances for availability.
     *
     * @param api      a required API.
     * @param apis     optional additional APIs.
     * @return a {@code Task} indicating if the APIs are available.
     */
    @NonNull
    public Task<Void> checkGroupedApisAvailability(@RecentlyNonNull GoogleApi<?> api, @RecentlyNonNull GoogleApi<?>... apis) {
        // Same as checkApisAvailability: the status map is dropped and failures pass through.
        return requestApiAvailability(api, apis)
                .onSuccessTask(map -> Tasks.forResult(null));
    }

    /**
     * Returns a Dialog to prompt the user to install/update/enable Google Play services.
     *
     * @param activity           the parent activity.
     * @param requestCode        request code for the Intent caught in the parent
     *                           activity's {@code onActivityResult}.
     * @return a dialog for the error, or null if there is no error.
     */
    @RecentlyNullable
    public Dialog getErrorDialog(@RecentlyNonNull Activity activity, int errorCode, int requestCode) {
        return getErrorDialog(activity, errorCode, requestCode, null);
    }

    /**
     * Returns a Dialog to prompt the user to install/update/enable Google Play services.
     *
     * This version of {@link #getErrorDialog} requires an {@link Fragment} instead of an {@link Activity} for launching the resolution intent
     * when the user clicks the positive button of the dialog.
     *
     * @param fragment the parent fragment of this dialog. If the user clicks on the dialog
     *                 the resolution is started from this fragment.
     *
     * @param code        error code
     * @param requestCode request code for an intent to be attached to
     *
     * @return a dialog for the error, or null if there is no error.
     */
    @RecentlyNullable
    public Dialog getErrorDialogForFragment(@RecentlyNonNull Fragment fragment, int code, int requestCode) {
        return getErrorDialogForFragment(fragment, code, requestCode, null);
    }

    /**
     * Returns a Dialog to prompt the user to install/update/enable Google Play services.
     *
     * @param activity           the parent activity.
     * @param code        error code
     * @param requestCode        request code for the Intent caught in the parent activity's {@code onActivityResult}.
     * @param cancelListener an optional listener to call if the user cancels the dialog.
     * @return a dialog for the error, or null if there is no error.
     */
    @RecentlyNullable
    public Dialog getErrorDialog(@RecentlyNonNull Activity activity, int code, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // Dialog resolutions are tagged "d" and notification resolutions "n", so the two origins
        // can be told apart on the resulting intent.
        Intent intent = buildErrorResolutionIntent(activity, code, "d");
        return createErrorDialog(activity, code, ResolutionClicks.forActivity(activity, intent, requestCode), cancelListener);
    }

    /**
     * Returns a Dialog to prompt the user to install/update/enable Google Play services.
     *
     * This version of {@link #getErrorDialog} requires an {@link Fragment} instead of an {@link Activity} for launching the resolution
     * intent when the user clicks the positive button of the dialog.
     *
     * @param fragment           the parent fragment of this dialog. If the user clicks on the dialog
     *                           the resolution is started from this fragment.
     * @param code        error code
     * @param requestCode        request code for the Intent started from the fragment.
     * @param cancelListener an optional listener to call if the user cancels the dialog.
     * @return a dialog for the error, or null if there is no error.
     */
    @RecentlyNullable
    public Dialog getErrorDialogForFragment(@RecentlyNonNull Fragment fragment, int code, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment has a context.
        Intent intent = buildErrorResolutionIntent(fragment.requireContext(), code, "d");
        return createErrorDialog(fragment.requireContext(), code, ResolutionClicks.forFragment(fragment, intent, requestCode),cancelListener);
    }

    /**
     * Returns a {@link PendingIntent} to resolve the provided {@link ConnectionResult}. If the result carries no
     * resolution, one is looked up for its error code.
     *
     * @param context          the {@link Context} for this operation.
     * @param connectionResult a {@link ConnectionResult}
     * @return a {@link PendingIntent} to resolve {@code connectionResult}, or {@code null}.
     */
    @RecentlyNullable
    public PendingIntent getResolution(@RecentlyNonNull Context context, @RecentlyNonNull ConnectionResult connectionResult) {
        // A resolution carried by the result wins. Only otherwise is one looked up by error code,
        // with request code 0.
        if (connectionResult.hasResolution()) {
            return connectionResult.getResolution();
        }
        return getErrorResolutionPendingIntent(context, connectionResult.getErrorCode(), 0);
    }

    /**
     * Creates an error dialog for the given error code, or returns null when the code is 0.
     *
     * @param activity          - the Context in which the dialog should be displayed.
     * @param errorCode     - the error code to give users details about the error.
     * @param resolutionClicks  - listener for the positive button.
     * @param cancelListener     - action to run when dialog is cancelled.
     */
    @Nullable
    public static Dialog createErrorDialog(@NonNull Context activity, int errorCode, ResolutionClicks resolutionClicks, @Nullable DialogInterface.OnCancelListener cancelListener ) {
        AlertDialog.Builder builder = null;
        // Code 0 means success and yields no dialog. Every caller treats a null dialog as "nothing
        // to show".
        if (errorCode == 0) {
            return null;
        }
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        // A builder with an explicit theme argument is used only when the activity's alert dialog
        // theme resolves to an entry named "Theme.Dialog.Alert". Every other theme falls back to
        // the plain builder below.
        if ("Theme.Dialog.Alert".equals(activity.getResources().getResourceEntryName(value.resourceId))) {
            builder = new AlertDialog.Builder(activity, 5);
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
        }
        builder.setMessage(zac.zad(activity, errorCode));
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        String positiveButtonText = zac.zac(activity, errorCode);
        // The button and the title are added only when text exists for the code. Without a
        // positive button the dialog can only be cancelled.
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, resolutionClicks);
        }
        String errorTitle = zac.zag(activity, errorCode);
        if (errorTitle != null) {
            builder.setTitle(errorTitle);
        }
        Log.w("GoogleApiAvailability", String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s", errorCode), new IllegalArgumentException());
        return builder.create();
    }

    /**
     * Requests the availability statuses of the given APIs.
     *
     * @param googleApi       a required API.
     * @param optionalApis    optional additional APIs.
     * @return the task of availability statuses
     */
    @NonNull
    private static Task<Map<ApiKey<?>, String>> requestApiAvailability(@NonNull HasPendingResult<?> googleApi, @NonNull HasPendingResult<?>... optionalApis) {
        // Every API, the varargs included, is checked before the list is built. A single null
        // therefore fails the whole call before the manager is contacted.
        Preconditions3.checkNotNull(googleApi, "Requested API must not be null.");
        for (HasPendingResult<?> each : optionalApis)
            Preconditions3.checkNotNull(each, "Requested API must not be null.");
        // Capacity is the optional count plus one for the required API, which is kept first in the
        // list.
        List<HasPendingResult<?>> apis = new ArrayList<>(optionalApis.length + 1);
        apis.add(googleApi);
        apis.addAll(Arrays.asList(optionalApis));
        return GoogleApiManager.requireInstance().requestStatuses(apis);
    }

    @VisibleForTesting(otherwise = 2)
    private final String getNotificationChannelId() {
        synchronized (LOCK) {
            return notificationChannelId;
        }
    }

    /**
     * Sets the notification channel id used for availability notifications. On API 26 and above the channel
     * must already exist.
     *
     * @param context   the application context.
     * @param channelId an existing channel id.
     */
    @TargetApi(26)
    public void setNotificationChannelId(@RecentlyNonNull Context context, @RecentlyNonNull String channelId) {
        // On API 26 and above the channel must already exist; otherwise the check fails and the id
        // is not stored. Below 26 any id is accepted.
        if (SdkVersions.isAtLeastSdk26()) {
            Preconditions3.checkNotNull(((NotificationManager) Preconditions3.checkNotNull(context.getSystemService("notification"))).getNotificationChannel(channelId));
        }
        // Written under LOCK and read under LOCK in getNotificationChannelId, so postNotification
        // on another thread sees the latest id.
        synchronized (LOCK) {
            notificationChannelId = channelId;
        }
    }

    /**
     * Attempts to make Google Play services available for this {@code activity} if it is not already, by showing
     * the resolution for the current availability error.
     *
     * @param activity the activity used for the resolution
     * @return a {@link Task} indicating the current Google Play Services availability.
     */
    @MainThread
    @NonNull
    public Task<Void> makeGooglePlayServicesAvailable(@RecentlyNonNull Activity activity) {
        // The required minimum is the version of this SDK itself.
        int code = GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // Checked first because the helper fragment below may only be touched from the main
        // thread.
        Preconditions3.checkMainThread("makeGooglePlayServicesAvailable must be called from the main thread");
        int availabilityCode = getAvailabilityCode( activity, code);
        // Already available: an already completed task is returned and no fragment is created.
        if (availabilityCode == 0) {
            return Tasks.forResult(null);
        }
        // The returned task belongs to the fragment, not to this call.
        AvailabilityHelperFragment framework = AvailabilityHelperFragment.getOrCreateFragment(activity);
        framework.setErrorAndPost(new ConnectionResult(availabilityCode, null), 0);
        return framework.getTask();

    }

    /**
     * Posts a notification for the given error code.
     *
     * @param context the application {@code Context}
     * @param code error code
     */
    public void showErrorNotification2(@RecentlyNonNull Context context, int code) {
        // The resolution intent uses request code 0 and the notification tag "n".
        postNotification(context, code, null, buildErrorResolutionPendingIntent(context, code, 0, "n"));
    }

    /**
     * Displays a dialog for the given error code, if there is one.
     *
     * @param activity the {@link Activity} used to create the dialog.
     * @param code     the error code, which can be any of the codes returned by
     *                      {@link #getAvailabilityCode(Context, int)}.
     * @param requestCode  the request code passed to {@code startActivityForResult}.
     * @return {@code true} if a dialog was displayed, {@code false} otherwise.
     */
    public boolean showErrorDialogFragment(@RecentlyNonNull Activity activity, int code, int requestCode) {
        return showErrorDialogFragment(activity, code, requestCode, null);
    }

    /**
     * Displays a dialog for the given error code, if there is one.
     *
     * @param activity the {@link Activity} used to create the dialog.
     * @param code     the error code, which can be any of the codes returned by {@link #getAvailabilityCode(Context, int)}.
     * @param requestCode  the request code passed to {@code startActivityForResult}.
     * @param cancelListener an optional listener to invoke if the dialog is canceled.
     * @return {@code true} if a dialog was displayed, {@code false} otherwise.
     */
    public boolean showErrorDialogFragment(@RecentlyNonNull Activity activity, int code, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = getErrorDialog(activity, code, requestCode, cancelListener);
        // Null only for code 0, so false means there was no error to show.
        if (dialog == null) {
            return false;
        }
        showDialog(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    /**
     * Displays a notification for the given {@code connectionResult} if a resolution is available.
     *
     * @param context           the {@code Context} to use to display the notification.
     * @param connectionResult the ConnectionResult indicating an error occurred.
     */
    public void showErrorNotificationForResult(@RecentlyNonNull Context context, @RecentlyNonNull ConnectionResult connectionResult) {
        PendingIntent pendingIntent = getResolution(context, connectionResult);
        postNotification(context, connectionResult.getErrorCode(), null, pendingIntent);
    }

    public static void showDialog(Activity activity, Dialog dialog, String tag, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // FragmentActivity hosts use the support fragment manager; any other activity uses the
        // platform one. The tag lets the shown fragment be found again by name.
        if (activity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            SupportErrorDialogFragment.newInstance(dialog, cancelListener).show(supportFragmentManager, tag);
            return;
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialogFragment.newInstanceWithListener(dialog, cancelListener).show(fragmentManager, tag);
    }

    /**
     * Registers a receiver for package installs. If Google Play services is not enabled, the listener is told
     * of the failure, the receiver is cleared and null is returned.
     */
    @Nullable
    public final PackageAddedReceiver registerPackageReceiver(Context context, DialogCallback listener) {
        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");
        PackageAddedReceiver receiver = new PackageAddedReceiver(listener);
        // The receiver is registered before the enabled check. On the disabled path the listener
        // hears the failure, the receiver unregisters, and the caller gets null, never
        // the receiver.
        context.registerReceiver(receiver, filter);
        receiver.setContext(context);
        if (!isPackageEnabled(context, GOOGLE_PLAY_SERVICES_PACKAGE2)) {
            listener.dismissDialog();
            receiver.unregister();
            return null;
        }
        return receiver;
    }

    /**
     * Shows an error dialog whose resolution is started from the given lifecycle fragment.
     *
     * @return {@code true} if a dialog was displayed, {@code false} otherwise.
     */
    public final boolean showErrorDialogForLifecycleFragment(@RecentlyNonNull Activity activity, @RecentlyNonNull LifecycleFragment lifecycleFragment, int code, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = createErrorDialog(activity, code, ResolutionClicks.forLifecycleFragment(lifecycleFragment, buildErrorResolutionIntent(activity, code, "d"), 2), cancelListener);
        // Null only for code 0, in which case nothing is shown and false is returned.
        if (dialog == null) {
            return false;
        }
        showDialog(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    /**
     * Posts a notification whose intent launches the resolution of {@code connectionResult} through {@link GoogleApiActivity}.
     *
     * @return {@code true} if a notification was posted, {@code false} if there is no resolution.
     */
    public final boolean showWrappedErrorNotification(@RecentlyNonNull Context context, @RecentlyNonNull ConnectionResult connectionResult, int requestCode) {
        PendingIntent pendingIntent = getResolution(context, connectionResult);
        // True only when a resolution exists. The posted intent goes through GoogleApiActivity
        // with the given request code.
        if (pendingIntent != null) {
            postNotification(context, connectionResult.getErrorCode(), null, PendingIntent.getActivity(context, 0,
                    GoogleApiActivity.zaa(context, pendingIntent, requestCode, true), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            return true;
        }
        return false;
    }

    /**
     * This is an inner class and not a static one, because handleMessage calls isAvailable and
     * showErrorNotification2 on the enclosing instance. The lint warning about the implicit outer
     * reference is suppressed for that reason.
     */
    @SuppressLint({"HandlerLeak"})
    public final class RecheckHandler extends zau {
        private final Context appContext;

        /**
         * @param context a context
         */
        public RecheckHandler(Context context) {
            // Uses the calling thread's looper. A thread without one still gets a handler, bound
            // to the main looper, so the delayed recheck always has somewhere to run.
            super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            // Only the application context is kept. This way a message delayed for two minutes
            // does not hold on to an activity.
            appContext = context.getApplicationContext();
        }

        @Override
        public final void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                // Only what == 1 is handled, which is the message scheduleNotificationCheck sends.
                // If the recheck returns code 18 again and that code counts as recoverable,
                // postNotification schedules another check instead of posting. The checks then
                // repeat every two minutes while the update lasts.
                case 1:
                    int pkgCode = isAvailable(appContext);
                    if (isUserRecoverableError(pkgCode)) {
                        showErrorNotification2(appContext, pkgCode);
                        return;
                    }
                    return;
                default:
                    Log.w("GoogleApiAvailability", new StringBuilder(50).append("Don't know how to handle this message: ").append(what).toString());
                    return;
            }
        }
    }

    public final void scheduleNotificationCheck(Context context) {
        RecheckHandler recheckHandler = new RecheckHandler(context);
        // 120000 ms is two minutes. Each call builds its own handler, so two calls give two
        // independent rechecks rather than one.
        recheckHandler.sendEmptyMessageDelayed(1, 120000L);
    }

    @TargetApi(20)
    private final void postNotification(Context context, int connectionResult, @Nullable String str, @Nullable PendingIntent pi) {
        Notification notification;
        // The exception is never thrown; it only attaches the caller's stack to the log entry. The
        // same holds in createErrorDialog.
        Log.w("GoogleApiAvailability", String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", connectionResult, null), new IllegalArgumentException());
        // Code 18 is the same updating code showUpdatingDialog uses for its message. It posts
        // nothing here. Instead a recheck runs in two minutes, so a transient update does not
        // leave a stale notification behind.
        if (connectionResult == 18) {
            scheduleNotificationCheck(context);
            return;
        } else if (pi == null) {
            if (connectionResult == 6) {
                Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
                return;
            }
            return;
        } else {
            String errorNotificationTitle = zac.zaf(context, connectionResult);
            String errorNotificationMessage = zac.zae(context, connectionResult);
            Resources resources = context.getResources();
            NotificationManager notificationManager = (NotificationManager) Preconditions3.checkNotNull(context.getSystemService("notification"));
            // Auto-cancel dismisses the notification when it is tapped. Local-only keeps it from
            // being bridged to other devices.
            NotificationCompat.Builder contentText = new NotificationCompat.Builder(context).setLocalOnly(true).setAutoCancel(true).setContentTitle(errorNotificationTitle).setStyle(new NotificationCompat.BigTextStyle().bigText(errorNotificationMessage));
            // On a wearable the app icon and maximum priority are used. Without a Play Store the
            // resolution becomes an "open on phone" action rather than the tap target of the
            // notification.
            if (DeviceProperties.isWearable(context)) {
                // Fails with an exception on a wearable below API 20, before any wearable-only
                // builder call is made.
                Preconditions3.checkState(SdkVersions.isAtLeastSdk20());
                contentText.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
                if (DeviceProperties.isWearableWithoutPlayStore(context)) {
                    contentText.addAction(R.drawable.common_full_open_on_phone, resources.getString(R.string.common_open_on_phone), pi);
                } else {
                    contentText.setContentIntent(pi);
                }
            } else {
                contentText.setSmallIcon(android.R.drawable.stat_sys_warning).setTicker(resources.getString(R.string.common_google_play_services_notification_ticker)).setWhen(System.currentTimeMillis()).setContentIntent(pi).setContentText(errorNotificationMessage);
            }
            if (SdkVersions.isAtLeastSdk26()) {
                Preconditions3.checkState(SdkVersions.isAtLeastSdk26());
                String notificationChannelId = getNotificationChannelId();
                // From API 26 every notification needs a channel. When no id was set, the default
                // channel is created on first use. If the stored name differs from the current
                // string, for example after a locale change, the channel is re-submitted to rename
                // it. Importance 4 is IMPORTANCE_HIGH.
                if (notificationChannelId == null) {
                    notificationChannelId = "com.google.android.gms.availability";
                    NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                    String channelName = zac.zab(context);
                    if (notificationChannel == null) {
                        notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", channelName, 4));
                    } else if (!channelName.contentEquals(notificationChannel.getName())) {
                        notificationChannel.setName(channelName);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                contentText.setChannelId(notificationChannelId);
            }
            notification = contentText.build();
            // Codes 1 to 3 share one notification id, so a later notification for any of them
            // replaces the earlier one. Only these codes reset the canceled flag before posting.
            // Every other code shares the second id.
            switch (connectionResult) {
                case 1:
                case 2:
                case 3:
                    PlayServicesUtil.sCanceledAvailabilityNotification.set(false);
                    notificationManager.notify(10436, notification);
                    return;
            }
            notificationManager.notify(39789, notification);
        }
    }
}
