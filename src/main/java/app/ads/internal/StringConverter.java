/*
 * Stateless singleton that wraps a String in a StringValue and passes null through as null.
 */
package app.ads.internal;

public final class StringConverter implements Transformer {

  final public static Transformer INSTANCE = new StringConverter();

  @Override public final Object apply(Object object) {
    final String string = (String) object;
    return string == null ? null : new StringValue(string);
  }

  /**
   * The private constructor keeps INSTANCE the only instance.
   */
  private StringConverter() {}
}
