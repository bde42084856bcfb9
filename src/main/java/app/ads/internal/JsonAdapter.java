/*
 * Creates a mediation adapter through the wrapped AdapterFactory and bundles it with a fresh
 * listener proxy and its class name.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzdrl;

import org.json.JSONObject;

/**
 * json适配转换类
 */
public final class JsonAdapter implements AdapterFactory2<RemoteAdManager, AdListenerProxy> {
  /**
   *  适配器工厂类
   */
  private final AdapterFactory parser;

  /**
   * 构造方法
   */
  public JsonAdapter(AdapterFactory adapterFactory) {
    this.parser = adapterFactory;
  }

  /**
   * 间接创建指定适配器
   * @param className 适配器类名
   * @param jsonObject json数据
   */
  @Override
  public final ListenerBinding<RemoteAdManager, AdListenerProxy> createAdapter(String className, JSONObject jsonObject) throws zzdrl {
    // A zzdrl thrown by the factory reaches the caller before any proxy is made.
    RemoteAdManager mediationAdapter = parser.createAdapter(className, jsonObject);
    AdListenerProxy adListenerProxy = new AdListenerProxy();
    return new ListenerBinding<>(mediationAdapter, adListenerProxy, className);
  }
}
