package ads.compat;

import ads.client.api.loader.ServiceLocator;
import app.ads.internal.DispatchHandler;

import android.os.Looper;
import android.os.Message;

/**
 * Handler that reports or logs failures through ServiceLocator services.
 */
public final class AdMobHandler extends DispatchHandler {

   public AdMobHandler(Looper looper) {
      super(looper);
   }

   @Override
   public final void handleDispatch(Message message) {
      try {
         super.handleDispatch(message);
      } catch (Throwable throwable) {
         // Report the failure, then let it propagate
         ServiceLocator.getConfigReader();
         AdUtil.reportError(ServiceLocator.getDateFormatter().getAppContext(), throwable);
         throw throwable;
      }
   }

   @Override
   public final void handleMessage(Message message) {
      // Exceptions are logged and swallowed here, unlike in handleDispatch. Errors are not caught
      // and still propagate.
      try {
         super.handleMessage(message);
      } catch (Exception exception) {
         ServiceLocator.getDateFormatter().reportException(exception, "AdMobHandler.handleMessage");
      }
   }

}
