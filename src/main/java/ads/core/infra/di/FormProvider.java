package ads.core.infra.di;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.JsonReader;
import android.util.JsonWriter;

import app.consent.ConsentInformation;
import app.consent.ConsentRequestParameters;

import com.google.android.gms.internal.consent_sdk.zzk;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Requests the consent information: sends the request that FormLoadTask gathers to the consent
 * server (its address is the system property consent.server.url), applies the answer and reports
 * to the listeners on the main thread.
 */
public final class FormProvider {
    static final String SERVER_URL_PROPERTY = "consent.server.url";

    private final Application application;
    private final Handler handler;
    private final Executor executor;
    private final ConsentStorage storage;
    private final HandlerProvider formLoader;
    private final ConsentFormLauncher requestBuilder;
    private final ConsentFormHolder formHolder;

    public FormProvider(Application application, ConsentData consentData, Handler handler, Executor executor,
                        ConsentStorage storage, HandlerProvider formLoader, ConsentFormLauncher requestBuilder,
                        ConsentFormHolder formHolder, AsyncExecutor asyncExecutor) {
        this.application = application;
        this.handler = handler;
        this.executor = executor;
        this.storage = storage;
        this.formLoader = formLoader;
        this.requestBuilder = requestBuilder;
        this.formHolder = formHolder;
    }

    public final void requestConsentInfoUpdate(final Activity activity, final ConsentRequestParameters parameters,
                                               final ConsentInformation.ConsentInfoSuccessListener onSuccess,
                                               final ConsentInformation.ConsentInfoFailureListener onFailure) {
        executor.execute(() -> {
            try {
                ConsentConfig2 request = requestBuilder.loadForm(activity, parameters);
                ActionRecord result = new ConsentResponseHandler(formHolder, send(request)).handleResponse();
                storage.setConsentStatus(publicStatus(result.primary));
                storage.setConsentType(result.secondary);
                formLoader.setForm(result.module);
                handler.post(ShowFormTask.create(onSuccess));
            } catch (zzk e) {
                handler.post(new ErrorCallbackTask(onFailure, e));
            }
        });
    }

    /** The answer's status (1 not required, 2 required, 3 obtained) as a ConsentInformation.ConsentStatus. */
    private static int publicStatus(int status) {
        switch (status) {
            case 1:
                return ConsentInformation.ConsentStatus.NOT_REQUIRED;
            case 2:
                return ConsentInformation.ConsentStatus.REQUIRED;
            case 3:
                return ConsentInformation.ConsentStatus.OBTAINED;
            default:
                return ConsentInformation.ConsentStatus.UNKNOWN;
        }
    }

    private static ConsentFormResponse send(ConsentConfig2 request) throws zzk {
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        if (serverUrl == null) {
            throw new zzk(1, "No consent server set (" + SERVER_URL_PROPERTY + ").");
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (JsonWriter writer = new JsonWriter(new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8))) {
                write(request, writer);
            }
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new zzk(1, "Consent server answered " + responseCode);
            }
            try (JsonReader reader = new JsonReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                return ConsentFormResponse.parse(reader);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new zzk(1, "Error making request: " + e.getMessage());
        }
    }

    private static void write(ConsentConfig2 request, JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("language").value(request.language);
        writer.name("region").value(request.region);
        writer.name("test_device_id").value(request.userId);
        writer.name("ad_id").value(request.token);
        if (request.enabled != null) {
            writer.name("ad_tracking_enabled").value(request.enabled.booleanValue());
        }
        if (request.ids != null) {
            writer.name("app").beginObject();
            writer.name("package").value(request.ids.primaryId);
            writer.name("version").value(request.ids.secondaryId);
            writer.endObject();
        }
        if (request.action != null) {
            writer.name("device").beginObject();
            writer.name("platform");
            ConsentJsonAdapters.writePlatform(request.action.type, writer);
            writer.name("os_version").value(request.action.code);
            writer.name("model").value(request.action.description);
            writer.endObject();
        }
        writer.name("debug_params").beginArray();
        for (bundleStore param : request.actions) {
            writer.value(param.name());
        }
        writer.endArray();
        writer.name("stored_infos").beginObject();
        for (Map.Entry<String, String> entry : request.extras.entrySet()) {
            writer.name(entry.getKey()).value(entry.getValue());
        }
        writer.endObject();
        writer.endObject();
    }
}
