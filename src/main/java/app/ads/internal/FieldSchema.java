/*
 * Adapts UnknownFieldSet to the WireSchema hooks. The typed puts store values under tags that pack
 * a field number with a kind code. The other methods read, replace, merge, size, write or freeze
 * the unknown-field set held on a GeneratedMessage. toBuilder swaps in a fresh set before any
 * store, so writes never reach the shared default.
 */
package app.ads.internal;

import java.io.IOException;

public final class FieldSchema extends WireSchema {

    /**
     * A tag holds the field number above three low bits that carry a kind code. Here the code is
     * 0, so field 3 gives tag 24.
     */
    @Override
    public void putLong(Object unknownFields, int number, long value) {
        ((UnknownFieldSet) unknownFields).storeField(number << 3, value);
    }

    /**
     * Kind code 5: field 2 gives (2 << 3) | 5 = 21.
     */
    @Override
    public void putInt(Object unknownFields, int number, int value) {
        ((UnknownFieldSet) unknownFields).storeField((number << 3) | 5, value);
    }

    /**
     * Kind code 1: field 2 gives tag 17.
     */
    @Override
    public void putVarint64(Object unknownFields, int number, long value) {
        ((UnknownFieldSet) unknownFields).storeField((number << 3) | 1, value);
    }

    @Override
    public void putMessage(Object unknownFields, int number, Object value) {
        ((UnknownFieldSet) unknownFields).storeField((number << 3) | 3, value);
    }

    /**
     * Kind code 2, used for byte strings: field 1 gives tag 10.
     */
    @Override
    public void putBytes(Object unknownFields, int number, ByteString2 codec) {
        ((UnknownFieldSet) unknownFields).storeField((number << 3) | 2, codec);
    }

    /**
     * Freezes the passed set in place and returns that same object, not a copy.
     */
    @Override
    public Object buildMessage(Object defaultInstance) {
        UnknownFieldSet instance = (UnknownFieldSet) defaultInstance;
        instance.makeImmutable();
        return instance;
    }

    @Override
    public int computeSize(Object message) {
        return ((UnknownFieldSet) message).computeSize();
    }

    @Override
    public Object getUnknownFields(Object message) {
        GeneratedMessage generated = (GeneratedMessage) message;
        return generated.unknownFields;
    }

    /**
     * The shared default set is replaced by a new mutable one, which is stored back on the
     * message, so later stores reach only this message.
     */
    @Override
    public Object toBuilder(Object defaultInstance) {
        GeneratedMessage generated = (GeneratedMessage) defaultInstance;
        UnknownFieldSet unknownFields = generated.unknownFields;
        if (unknownFields == UnknownFieldSet.getDefaultInstance()) {
           unknownFields = UnknownFieldSet.newInstance();
           generated.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    @Override
    public void setBuilder(Object builder, Object unknownFields) {
        GeneratedMessage generated = (GeneratedMessage) builder;
        generated.unknownFields = (UnknownFieldSet) unknownFields;
    }

    @Override
    public void makeImmutable(Object unknownFields) {
        GeneratedMessage generated = (GeneratedMessage) unknownFields;
        generated.unknownFields.makeImmutable();
    }

    /**
     * An incoming set equal to the default adds nothing, so the original set is returned
     * untouched. Otherwise the merged result is returned.
     */
    @Override
    public Object mergeFrom(Object unknownFields, Object value) {
        UnknownFieldSet defaultInstance = UnknownFieldSet.getDefaultInstance();
        UnknownFieldSet other = (UnknownFieldSet) value;
        if (other.equals(defaultInstance)) {
           return unknownFields;
        }
        return UnknownFieldSet.merge((UnknownFieldSet) unknownFields, other);
    }

    @Override
    public int getSerializedSize(Object unknownFields) {
        return ((UnknownFieldSet) unknownFields).getSerializedSize();
    }

    @Override
    public void writeTo(Object o, CodedWriter codedWriter) throws IOException {
        UnknownFieldSet unknownFields = (UnknownFieldSet) o;
        unknownFields.writeTo(codedWriter);
    }

    @Override
    public boolean skipField(ProtoReader reader) {
            return false;
    }

    @Override
    public Object newBuilder() {
        return UnknownFieldSet.newInstance();
    }

    @Override
    public void setFieldValue(Object being, Object b) {
        UnknownFieldSet unknownFields = (UnknownFieldSet) b;
        GeneratedMessage generated = (GeneratedMessage) being;
        generated.unknownFields = unknownFields;
    }

}
