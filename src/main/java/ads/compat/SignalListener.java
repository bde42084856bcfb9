package ads.compat;

import ads.client.api.loader.ServiceLocator;

import android.content.Context;

import app.ads.internal.ResultCallback4;

/**
 * Passes each received string to AdUtil together with the stored context and payload.
 */
public final class SignalListener implements ResultCallback4 {
  public final Context context;
  public final String payload;

  public SignalListener(AdUtil loader, Context context, String payload) {
    this.context = context;
    this.payload = payload;
  }

  @Override
  public final void onResult(String response) {
    ServiceLocator.getConfigReader();
    // The fields are final, so every response is pinged with the same context and payload.
    AdUtil.sendPing(context, payload, response);
  }
}
