/*
 * Contract for sending named events with JSON parameters, plus the executor used for them.
 */
package ads.core.infra.di;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface EventDispatcher {
    Executor getExecutor();

    boolean dispatchEvent(String eventName, JSONObject params);
}
