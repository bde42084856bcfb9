package app.ads.internal;

/** Chosen: a member-less interface; only IntegerKeyMapper names it, as its Converter's target type. */
public interface ProtoEnumValue {
}
