package app.ads.internal;

/** 广告自定义简单工厂 */
public final class HolderFactory implements Provider2 {

  /**
   * 通过 {@link HolderFactoryInstance} 获取实例
   */
  public static HolderFactory getInstance() {
    return HolderFactoryInstance.get();
  }

  @Override
  public final Object get() {
    // Each get() returns a new RenderListener; nothing is shared.
    return new RenderListener();
  }
}
