package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;

/**
 * Callback listener that handles errors in ad active view,
 * reporting them to the global error reporter.
 */
public final class ActiveViewErrorListener implements FutureCallback<Object> {
   public final String tag;

   public ActiveViewErrorListener(String methodName) {
      // Failures are always reported under this fixed tag.
      this.tag = "ActiveViewListener.callActiveViewJs";
   }

   @Override
   public final void onSuccess(@Nullable Object obj) {
      // No action on success
   }

   /**
    * Only failures are reported; a successful result is dropped without any action.
    */
   @Override
   public final void onFailure(Throwable error) {
      ServiceLocator.getDateFormatter().reportException(error, this.tag);
   }
}
