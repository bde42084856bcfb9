package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.CallSuper;

/**
 * dispatchMessage is final; subclasses intercept messages by overriding handleDispatch instead.
 */
public class DispatchHandler extends Handler {
  public DispatchHandler() {}

  // Hook for subclasses; overrides must call through to reach the default dispatch.
  @CallSuper
  public void handleDispatch(Message message) {
    super.dispatchMessage(message);
  }

  @Override
  public final void dispatchMessage(Message message) {
    handleDispatch(message);
  }

  public DispatchHandler(Looper looper) {
    super(looper);
  }
}
