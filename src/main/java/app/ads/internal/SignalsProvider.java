/*
 * Abstract source of two JSON signal collectors and a task pipeline, all supplied by subclasses.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class SignalsProvider {
   public abstract SignalCollector3<JSONObject> createSignalCollector();

   public abstract SignalCollector3<JSONObject> createRequestSignalCollector();

   public abstract TaskPipeline getTaskPipeline();
}
