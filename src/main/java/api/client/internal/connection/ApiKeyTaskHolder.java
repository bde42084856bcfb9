/*
 * Pairs an ApiKey with a TaskCompletionSource<Boolean> created along with the holder; both are
 * fixed for the holder's life and exposed only through getters.
 */
package api.client.internal.connection;

import app.tasks.TaskCompletionSource;

public final class ApiKeyTaskHolder {

    private final ApiKey<?> apiKey;

    private final TaskCompletionSource<Boolean> taskSource = new TaskCompletionSource<>();

    public ApiKeyTaskHolder(ApiKey<?> apiKey) {
        this.apiKey = apiKey;
    }

    public final ApiKey<?> getApiKey() {
        return apiKey;
    }

    public final TaskCompletionSource<Boolean> getTaskSource() {
        return taskSource;
    }
}
