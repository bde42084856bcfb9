/*
 * Declares a client with no API options whose revokeAccess takes TelemetryData and returns a
 * result-less Task.
 */
package app.client.events;

import api.common.client.Api;
import api.common.client.HasPendingResult;
import app.tasks.Task;

import com.google.android.gms.common.internal.TelemetryData;

public interface AuthApiClient extends HasPendingResult<Api.ApiOptions.NoOptions> {
  Task<Void> revokeAccess(TelemetryData request);
}
