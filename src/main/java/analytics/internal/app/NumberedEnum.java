package analytics.internal.app;

/** Marks the message enums, whose constants are stored by number. */
public interface NumberedEnum {
}
