package analytics.internal.app;

/** Marks the number-to-constant map of one message enum. */
public interface EnumValueMap<T extends NumberedEnum> {
}
