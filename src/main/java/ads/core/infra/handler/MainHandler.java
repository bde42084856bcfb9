package ads.core.infra.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 기본 {@link Looper} 또는 주어진 {@link Looper}에 연결되는 {@link Handler}
 */
public final class MainHandler extends Handler {
  private static HandlerToken token;

  /**
   * Binds to the calling thread's Looper, so that thread must have one.
   */
  public MainHandler() {}

  public MainHandler(Looper looper) {
    super(looper);
  }
}
