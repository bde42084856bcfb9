package app.ads.internal;

import org.json.JSONObject;

/**
 * Supplies the signal collectors and the signal configuration.
 */
public abstract class SignalsProvider {
   public abstract SignalCollector3<JSONObject> getSignals();

   public abstract SignalCollector3<JSONObject> getEncryptedSignals();

   public abstract KeyedScheduledOperation getSignalsConfig();
}
