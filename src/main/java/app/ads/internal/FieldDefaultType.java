/*
 * Pairs each value kind with its default: numeric zeros, false, an empty string,
 * ByteString2.EMPTY, and null for ENUM and MESSAGE.
 */
package app.ads.internal;

/**
 * Value types together with their default values.
 */
public enum FieldDefaultType {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteString2.EMPTY),
  ENUM(null),
  MESSAGE(null);

  private final Object defaultValue;

  private FieldDefaultType(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
