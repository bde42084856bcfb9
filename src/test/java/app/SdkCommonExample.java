package app;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import api.client.internal.connection.SignInCoordinatorTest;
import app.common.api.CommonServiceClient;
import app.common.api.CommonServiceClientTest;
import app.consent.ConsentInformation;
import app.consent.ConsentTest;
import app.consent.FormError;
import app.consent.LoadingWebView;
import app.consent.UserMessagingPlatform;
import app.images.ImageLoadingTest;
import app.data.buffer.AbstractDataBuffer;
import app.data.buffer.DataRow;
import app.dynamite.loader.DynamiteModuleVersionSource;
import app.dynamite.loader.VersionComparingChooser;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskExecutors;
import app.youtube.thumbnail.loader.ThumbnailLoaderTest;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.ump.ConsentDebugSettings;

import consentserver.ConsentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Calls each job of the SDK's common part and prints its result:
 * mvn -q test -Dtest=SdkCommonExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingWebView.class)
public class SdkCommonExample {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // Tasks: a source completes a task; two continuations double it and add one.
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        Task<Integer> chain = source.getTask()
                .continueWith(TaskExecutors.mainThreadExecutor, task -> task.getResult() * 2)
                .onSuccessTask(value -> app.tasks.Tasks.forResult(value + 1));
        chain.addOnSuccessListener(value -> System.out.println("task chain: 20 -> " + value));
        source.setResult(20);
        shadowOf(Looper.getMainLooper()).idle();

        // Tasks: a failed task's exception reaches its failure listener.
        TaskCompletionSource<String> failing = new TaskCompletionSource<>();
        failing.getTask().addOnFailureListener(e -> System.out.println("failure listener got: " + e));
        failing.setException(new IllegalStateException("no connection"));
        shadowOf(Looper.getMainLooper()).idle();

        // Data buffer: rows written into a data holder, read back through data rows.
        DataHolder.Builder rows = DataHolder.builder(new String[] {"name", "views"});
        String[] names = {"news", "sport", "films"};
        for (int i = 0; i < names.length; i++) {
            ContentValues values = new ContentValues();
            values.put("name", names[i]);
            values.put("views", (i + 1) * 100);
            rows.withRow(values);
        }
        AbstractDataBuffer<DataRow> buffer = new AbstractDataBuffer<DataRow>(rows.build(0)) {
            @Override
            public DataRow get(int position) {
                return new DataRow(holder, position);
            }
        };
        StringBuilder read = new StringBuilder();
        for (DataRow row : buffer) {
            read.append(' ').append(row.getString("name")).append('=').append(row.getInteger("views"));
        }
        System.out.println("data buffer (" + buffer.getCount() + " rows):" + read);
        buffer.release();

        // Dynamite: the chooser compares the module's local version with the remote one.
        DynamiteModule.VersionPolicy.SelectionResult chosen =
                new VersionComparingChooser().selectModule(context, "app.example", new DynamiteModuleVersionSource());
        DynamiteModule module = DynamiteModule.load(context, new VersionComparingChooser(), "app.example");
        System.out.println("dynamite app.example: local " + chosen.localVersion + ", remote " + chosen.remoteVersion
                + ", chosen " + (chosen.selection == DynamiteModule.LOCAL ? "local" : "remote")
                + " version " + (chosen.selection == DynamiteModule.LOCAL ? chosen.localVersion : chosen.remoteVersion)
                + " (module context " + module.getModuleContext().getPackageName() + ")");

        // Consent: the request goes to the consent server stand-in, which answers from its content.
        ConsentServer server = new ConsentServer();
        System.setProperty("consent.server.url", server.url());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] statuses = {"UNKNOWN", "REQUIRED", "NOT_REQUIRED", "OBTAINED"};
        for (int geography : new int[] {ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA,
                ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA}) {
            FormError error = ConsentTest.update(activity, geography);
            ConsentInformation info = UserMessagingPlatform.getConsentInformation(context);
            System.out.println("consent (debug geography " + (geography == 1 ? "EEA" : "not EEA") + "): "
                    + (error != null ? "error " + error.getMessage()
                    : "status " + statuses[info.getConsentStatus()] + ", form available " + info.isConsentFormAvailable()));
        }
        // Consent form: loaded from the EEA answer, shown, and its consent button pressed.
        ConsentTest.update(activity, ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
        Object dismissed = ConsentTest.showFormAndConsent(activity);
        System.out.println("consent form: " + dismissed + ", status "
                + statuses[UserMessagingPlatform.getConsentInformation(context).getConsentStatus()]);
        System.clearProperty("consent.server.url");
        server.stop();

        // API client: a common-service client connects through the Play services broker stand-in; a call
        // through GoogleApi first meets the availability check, which the stand-in package fails.
        System.out.println("API client: common service " + CommonServiceClientTest.connect((app, settings, callbacks) ->
                new CommonServiceClient(app, Looper.getMainLooper(), settings, callbacks, callbacks))
                + "; telemetry through GoogleApi: " + CommonServiceClientTest.writeTelemetry().getMessage());
        // Common API clear call on GoogleApi's client: it ends with the same availability failure as its status.
        System.out.println("common API clear: " + CommonServiceClientTest.clear());

        // Sign-in: the coordinator signs in through the sign-in service stand-in, which knows the device's account.
        System.out.println("sign-in: " + SignInCoordinatorTest.signIn(new Account("viewer@example.com", "com.google")));

        // YouTube thumbnails: the loader connects to the YouTube app stand-in and shows the thumbnail of a video id.
        System.out.println("YouTube thumbnail: " + ThumbnailLoaderTest.loadThumbnail("dQw4w9WgXcQ", true));

        // Images: ImageManager loads a web image from the Play services image stand-in.
        System.out.println("image: " + ImageLoadingTest.load(new WebImage(android.net.Uri.parse("https://example.com/poster.png"), 16, 9)));
    }
}
