/*
 * Predicate that is true when the number maps to a NetworkType; it is shared through the INSTANCE
 * singleton.
 */
package app.ads.internal;

/** 验证自定义类型 */
public final class ValidPredicate implements Predicate {
  @Override
  public final boolean test(int number) {
    return NetworkType.forNumber(number) != null;
  }

  /** 静态验证对象实例，可以直接调用方法 */
  public static final Predicate INSTANCE = new ValidPredicate();

  private ValidPredicate() {}
}
