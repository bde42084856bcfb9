package app.common.api;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import app.client.events.ClientSettings;
import app.client.events.SessionRecord;
import api.common.client.Api;
import api.common.client.GoogleApi;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zaq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import playservices.PlayServicesBroker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonServiceClientTest {
    /** The broker stand-in holds the common service (and, for sign-in, the sign-in service); bound connections outlive a test. */
    public static final PlayServicesBroker BROKER = new PlayServicesBroker().serve(39, PlayServicesBroker.commonService());

    public static void bindBroker(Application app) {
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", PlayServicesBroker.class.getName()), BROKER);
    }

    public interface ClientFactory {
        SessionRecord<?> create(Application app, ClientSettings settings, Callbacks callbacks);
    }

    public static final class Callbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onConnected(Bundle hint) {
            events.add("connected");
        }

        @Override
        public void onConnectionSuspended(int cause) {
            events.add("suspended " + cause);
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            events.add(result);
        }
    }

    /** Binds the broker stand-in, connects a client through it and returns what reached the client. */
    public static List<Object> connect(ClientFactory factory) {
        Application app = RuntimeEnvironment.getApplication();
        bindBroker(app);
        Callbacks callbacks = new Callbacks();
        SessionRecord<?> client = factory.create(app, new ClientSettings.Builder()
                .setPackageName(app.getPackageName()).setClassName(app.getClass().getName()).build(), callbacks);
        client.connect3(client.new ConnectionProgressHandler());
        shadowOf(Looper.getMainLooper()).idle();
        callbacks.events.add(client.isConnected());
        client.disconnect();
        return callbacks.events;
    }

    /** Calls the telemetry API through GoogleApi and returns what reached the task's failure listener. */
    public static Exception writeTelemetry() throws InterruptedException {
        Application app = installPlayServices();
        CountDownLatch done = new CountDownLatch(1);
        Exception[] failure = new Exception[1];
        new zaq(app).revokeAccess(new TelemetryData(0, null)).addOnFailureListener(Runnable::run, e -> {
            failure[0] = e;
            done.countDown();
        });
        for (int i = 0; i < 200 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        return failure[0];
    }

    /** Installs the stand-in Play services package (with a signature of its own) and binds the broker. */
    private static Application installPlayServices() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionCode = Integer.MAX_VALUE;
        playServices.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        shadowOf(app.getPackageManager()).installPackage(playServices);
        bindBroker(app);
        return app;
    }

    /** Runs the common API's clear call on the GoogleApi's client and returns the status it ends with. */
    public static Status clear() throws InterruptedException {
        GoogleApi<Api.ApiOptions.NoOptions> api = new GoogleApi<>(installPlayServices(), CommonApi.API,
                Api.ApiOptions.networkRegistry, GoogleApi.Settings2.DEFAULT_SETTINGS);
        CountDownLatch done = new CountDownLatch(1);
        Status[] status = new Status[1];
        CommonApi.clearApi.clear(api.getClient()).setResultCallback(result -> {
            status[0] = result;
            done.countDown();
        });
        for (int i = 0; i < 200 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        return status[0];
    }

    @Test
    public void clearCallEndsWithTheAvailabilityFailure() throws InterruptedException {
        // The failed call's status is its result (StatusResultBase); the certificate check stops it before the broker.
        Status status = clear();
        assertEquals(CommonStatusCodes.API_NOT_CONNECTED, status.getStatusCode());
        assertTrue(status.getStatusMessage(), status.getStatusMessage().endsWith("statusCode=SERVICE_INVALID, resolution=null, message=null}"));
    }

    @Test
    public void availabilityFailureReachesTheTaskThroughGoogleApi() throws InterruptedException {
        // The stand-in package fails the certificate check, so the call never reaches the broker.
        ApiException failure = (ApiException) writeTelemetry();
        assertEquals(CommonStatusCodes.API_NOT_CONNECTED, failure.getStatusCode());
        assertTrue(failure.getMessage(), failure.getMessage().endsWith("statusCode=SERVICE_INVALID, resolution=null, message=null}"));
    }

    @Test
    public void connectsThroughTheBroker() {
        List<Object> events = connect((app, settings, callbacks) ->
                new CommonServiceClient(app, Looper.getMainLooper(), settings, callbacks, callbacks));
        assertEquals("[connected, true]", events.toString());
    }

    @Test
    public void serviceTheBrokerLacksReachesOnConnectionFailed() {
        List<Object> events = connect((app, settings, callbacks) ->
                new ClientTelemetryClient(app, Looper.getMainLooper(), settings, callbacks, callbacks));
        assertEquals(2, events.size());
        assertEquals(ConnectionResult.API_UNAVAILABLE, ((ConnectionResult) events.get(0)).getErrorCode());
        assertEquals(false, events.get(1));
    }
}
