package com.google.android.gms.common.internal.service;

import android.content.Context;

import api.client.internal.connection.ApiCall2;
import api.common.client.Api;
import api.common.client.GoogleApi;
import app.ads.drawable.TelemetryFeatures;
import app.client.events.AuthApiClient;
import app.common.api.ClientTelemetryCallback;
import app.common.api.ClientTelemetryClient;
import app.common.api.CommonClientBuilderFactory;
import app.tasks.Task;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * The telemetry API that GoogleApiManager logs batched method invocations through: each batch is
 * a best-effort write to the client telemetry service.
 */
public final class zaq extends GoogleApi<Api.ApiOptions.NoOptions> implements AuthApiClient {
    private static final Api<Api.ApiOptions.NoOptions> API = new Api<>(
            "ClientTelemetry.API", new CommonClientBuilderFactory(), new Api.ClientKey<ClientTelemetryClient>());

    public zaq(Context context) {
        super(context, API, Api.ApiOptions.networkRegistry, Settings2.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> revokeAccess(TelemetryData data) {
        return doBestEffortWrite(ApiCall2.<ClientTelemetryClient, Void>builder()
                .setFeatures(TelemetryFeatures.clientTelemetryFeature)
                .setAutoResolve(false)
                .setExecute((client, taskSource) -> {
                    ((ClientTelemetryCallback) client.getServiceOrThrow()).sendTelemetry(data);
                    taskSource.setResult(null);
                })
                .build());
    }
}
