package ads.compat;

import app.ads.internal.SettableFuture;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Adapts Response.ErrorListener to SettableFuture. Each reported error goes unchanged to the
 * target's setException.
 */
public final class AdEventForwarder implements Response.ErrorListener {

   public final SettableFuture target;


   public AdEventForwarder(SettableFuture target) {
      this.target = target;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.target.setException(error);
   }
}
