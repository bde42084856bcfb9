package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzyk;

import ads.client.api.loader.ServiceLocator;

import java.io.StringReader;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Normalizes an ad response and parses it into a {@link AdRefPair}.
 */
public final class AdResponseLoader2 {
  private final Context context;
  private final zzbbq requestInfo;
  private final AdAdapter config;
  private final Executor executor;

  public AdResponseLoader2(Context context, zzbbq requestInfo,
      AdAdapter config, Executor executor) {
    this.context = context;
    this.requestInfo = requestInfo;
    this.config = config;
    this.executor = executor;
  }

  /**
   * Runs the normalization call and parses its result into a {@link AdRefPair}. When request ID
   * checking is enabled and the request IDs are missing or differ, returns a failed future.
   */
  public final ListenableFuture<AdRefPair> load() {
    // Create a client for this context and request.
    final ClientFactory client = ServiceLocator.getSessionStore().getService(context, requestInfo);

    // Call the normalization API.
    final AsyncTransform call = client.newCall(
        "google.afma.response.normalize",
        JsonStreamUtil.JSON_ENCODER,
        JsonStreamUtil.JSON_ENCODER);

    // signalInfo may be null; with the check off, it goes to SignalInfoFunction unchanged.
    final zzyk signalInfo = config.adRequest.o0OOO0o;
    if (ConfigManager.getInstance().get(ConfigKeys.checkRequestIds).booleanValue()) {
      boolean requestIdsMatch = false;
      if (signalInfo != null) {
        try {
          // Both signals are JSON strings; a parse failure leaves requestIdsMatch false.
          final JSONObject requestData = new JSONObject(signalInfo.OooooOo);
          final JSONObject responseData = new JSONObject(signalInfo.Oooooo0);

          // The response ID must be present and equal to the request ID.
          final String requestId = requestData.optString("request_id", "");
          final String responseId = responseData.optString("request_id", "");
          // A missing response ID fails even when the request ID is also missing, since optString
          // defaults both to empty.
          requestIdsMatch = !TextUtils.isEmpty(responseId) && requestId.equals(responseId);
        } catch (JSONException e) {
          // Unparseable signals count as a mismatch.
        }
      }

      // Otherwise, fail with a mismatch error.
      if (!requestIdsMatch) {
        // Returning here skips the whole chain, so the normalization call never runs on a
        // mismatch.
        return Futures.immediateFailedFuture(
            new zzczn(
                14,
                "Mismatch request IDs."));
      }
    }

    /**
     * Converts a {@link JSONObject} to a {@link AdRefPair}.
     */
    class ServerResponseParser implements AsyncFunction<JSONObject, AdRefPair> {
      /**
       * Last stage of the chain: signal info, then the normalization call, then this parse, each
       * on executor.
       */
      @Override
      public final ListenableFuture<AdRefPair> apply(JSONObject normalized) {
        // Every parse wraps the loader's own config in a fresh AdRefHolder.
        final AdRefHolder ref = new AdRefHolder(config);
        // Re-serializes the normalized JSON so AdServerResponse can read it from a reader.
        final AdServerResponse response = AdServerResponse.parse(new StringReader(normalized.toString()));
        return Futures.immediateFuture(new AdRefPair(ref, response));
      }
    }

    // Return chained futures for each step.
    return Futures.transformAsync(
        Futures.transformAsync(
            Futures.transformAsync(Futures.immediateFuture(""), new SignalInfoFunction(this, signalInfo), executor),
            (arg) -> call.transform(arg), executor), new ServerResponseParser(), executor);
  }
}
