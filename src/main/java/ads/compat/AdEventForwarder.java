package ads.compat;

import app.mobile.ads.sdk.shared.internal.ErrorCallback;
import app.mobile.ads.sdk.shared.internal.ResponseFuture;

import com.google.android.gms.internal.ads.zzal;

/**
 * Adapts ErrorCallback to ResponseFuture. Each reported error goes unchanged to the target's
 * setError.
 */
public final class AdEventForwarder implements ErrorCallback {

   public final ResponseFuture target;


   public AdEventForwarder(ResponseFuture target) {
      this.target = target;
   }

   @Override
   public final void onError(zzal error) {
      this.target.setError(error);
   }
}
