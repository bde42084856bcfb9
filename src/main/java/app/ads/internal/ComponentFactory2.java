/*
 * Static factory that builds an AdRequestComponent from request components, context, web view, id,
 * session state and a show listener; creation goes through createComponent.
 */
package app.ads.internal;

import android.content.Context;

/**
 * 多种广告组件集合封装简单工厂
 */
public final class ComponentFactory2 implements Provider2 {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * 创建一个广告组件实例
   * <p>目前没有实现任何逻辑，直接返回实例
   */
  public static AdRequestComponent createComponent(
      AdRequestComponents adRequestComponents,
      Context context,
      AdWebView2 adWebView,
      int id,
      AdSessionState config,
      Showable listener) {
    return new AdRequestComponent(adRequestComponents, context, adWebView, id, config, listener);
  }
}
