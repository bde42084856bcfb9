/*
 * Collects timed event strings for an ad load and attaches timing callbacks to futures.
 * trackFuture takes a start time and hands it, with the network name, configuration and response,
 * to a FutureTrackingCallback that runs on the UI executor. appendEvent adds formatted entries to
 * a synchronized list, and joinEvents renders them as one string. The static getters let other
 * classes reach the clock, sink, flag and store.
 */
package app.ads.internal;

import android.text.TextUtils;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 事件记录帮助类
 */
public final class EventLogger2 {
  public EventLogger2(Clock clock, ResultCallback3 eventSinkHelper, LoadRecorder eventStore) {
    this.clock = clock;
    this.sink = eventSinkHelper;
    // The flag is read once here, so later config changes do not affect this logger.
    this.enabled = ConfigManager.getInstance().get(SignalKeyConstants.enabledKey);
    this.store = eventStore;
  }

  /** 静态方法记录，格式为 名称.步骤.时间[.消息] */
  public static void appendEvent(
      EventLogger2 logger, String eventName, int step, long time, String msg) {
    // Example: name "load", step 2, time 1500 and message "ok" give "load.2.1500.ok"; an empty or
    // null message leaves "load.2.1500".
    String event = eventName + "." + step + "." + time;
    if (!TextUtils.isEmpty(msg)) {
      event = event + "." + msg;
    }
    logger.events.add(event);
  }

  /** 获取当前可运行时间 */
  private final Clock clock;

  /** 请求事件回调通知 */
  private final ResultCallback3 sink;

  /** 相关配置标识 */
  private final boolean enabled;

  /** 相关事集合 */
  private final List<String> events = Collections.synchronizedList(new ArrayList<>());

  /** 事件存储 */
  private final LoadRecorder store;

  public final <T> ListenableFuture<T> trackFuture(
      AdResponse adResponse,
      NetworkClient configuration,
      ListenableFuture<T> abstractFuture) {
    long startNanos = clock.elapsedRealtime();
    String eventName = configuration.adNetworkClassName; // chosen: the renderer network the span is named after
    // Without a network name no callback is attached, yet the same future is still returned.
    if (eventName != null) {
      Futures.addCallback(
          abstractFuture,
          new FutureTrackingCallback(
              this, startNanos, eventName, configuration, adResponse),
          ThreadPools.uiExecutor);
    }
    return abstractFuture;
  }

  public final String joinEvents() {
    return TextUtils.join("_", events);
  }

  public static Clock getClock(EventLogger2 logger) {
    return logger.clock;
  }

  public static ResultCallback3 getSink(EventLogger2 logger) {
    return logger.sink;
  }

  public static boolean isEnabled(EventLogger2 logger) {
    return logger.enabled;
  }

  public static LoadRecorder getStore(EventLogger2 logger) {
    return logger.store;
  }
}
