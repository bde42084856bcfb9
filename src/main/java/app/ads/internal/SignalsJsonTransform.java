package app.ads.internal;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.api.loader.ServiceLocator;

/** Collects the request signals into the JSON form of the request's signal bundle. */
public final class SignalsJsonTransform implements AsyncFunction<Bundle, JSONObject> {
  private final SignalCollector3<JSONObject> collector;

  public SignalsJsonTransform(SignalCollector3<JSONObject> collector) {
    this.collector = collector;
  }

  @Override
  public final ListenableFuture<JSONObject> apply(Bundle signals) throws JSONException {
    return collector.collectSignals(ServiceLocator.getConfigReader().bundleToJson(signals));
  }
}
