package app.ads.internal;

/**
 * The type of a described field (Descriptor.getDescriptor), with the kind of value it holds. Chosen
 * list: the wire types of message fields; nothing in the tree names a constant.
 */
public enum DescriptorType {
    DOUBLE(FieldDefaultType.DOUBLE),
    FLOAT(FieldDefaultType.FLOAT),
    INT64(FieldDefaultType.LONG),
    UINT64(FieldDefaultType.LONG),
    INT32(FieldDefaultType.INT),
    FIXED64(FieldDefaultType.LONG),
    FIXED32(FieldDefaultType.INT),
    BOOL(FieldDefaultType.BOOLEAN),
    STRING(FieldDefaultType.STRING),
    GROUP(FieldDefaultType.MESSAGE),
    MESSAGE(FieldDefaultType.MESSAGE),
    BYTES(FieldDefaultType.BYTE_STRING),
    UINT32(FieldDefaultType.INT),
    ENUM(FieldDefaultType.ENUM),
    SFIXED32(FieldDefaultType.INT),
    SFIXED64(FieldDefaultType.LONG),
    SINT32(FieldDefaultType.INT),
    SINT64(FieldDefaultType.LONG);

    private final FieldDefaultType valueType;

    DescriptorType(FieldDefaultType valueType) {
        this.valueType = valueType;
    }

    public FieldDefaultType getValueType() {
        return this.valueType;
    }
}
