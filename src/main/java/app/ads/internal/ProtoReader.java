/*
 * Declares how an encoded message is read one value at a time, with a method for each scalar type,
 * string, byte string, nested message and list form. Every read may throw IOException.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.List;

public interface ProtoReader {

    /**
     * The only member that is not declared to throw.
     */
    int getTag();

    int readInt32() throws IOException;

    int readFieldNumber() throws IOException;

    int readUInt32() throws IOException;

    int readFixed32() throws IOException;

    long readUInt64() throws IOException;

    long readInt64() throws IOException;

    long readFixed64() throws IOException;

    boolean readBool() throws IOException;

    String readString() throws IOException;

    ByteString2 readBytes() throws IOException;

    <T> void readMessageList(List<T> list, Schema<T> schema, KeyProvider keyProvider) throws IOException;

    float readFloat() throws IOException;

    double readDouble() throws IOException;

    int readEnum() throws IOException;

    int readSFixed32() throws IOException;

    long readSFixed64() throws IOException;

    int readSInt32() throws IOException;

    long readSInt64() throws IOException;

    /**
     * List readers add the values they read to the list that the caller passes in.
     */
    void readDoubleList(List<Double> list) throws IOException;

    void readFloatList(List<Float> list) throws IOException;

    void readInt32List(List<Integer> list) throws IOException;

    void readInt64List(List<Long> list) throws IOException;

    void readUInt64List(List<Long> list) throws IOException;

    void readFixed64List(List<Long> list) throws IOException;

    void readFixed32List(List<Integer> list) throws IOException;

    void readBoolList(List<Boolean> list) throws IOException;

    void readBytesList(List<ByteString2> list) throws IOException;

    /**
     * Group reads are marked deprecated; message reads take the same schema and key provider.
     */
    @Deprecated
    <T> void readGroupList(List<T> list, Schema<T> schema, KeyProvider keyProvider) throws IOException;

    @Deprecated
    <T> T readGroup(Schema<T> schema, KeyProvider keyProvider) throws IOException;

    <T> T readMessage(Schema<T> schema, KeyProvider keyProvider) throws IOException;

    void readUInt32List(List<Integer> list) throws IOException;

    void readEnumList(List<Integer> list) throws IOException;

    void readSFixed32List(List<Integer> list) throws IOException;

    void readSFixed64List(List<Long> list) throws IOException;

    void readSInt32List(List<Integer> list) throws IOException;

    void readSInt64List(List<Long> list) throws IOException;

    /**
     * Declared alongside readString as a separate string read, with the same return type.
     */
    String readStringRequireUtf8() throws IOException;

    boolean readBoolean() throws IOException;
}
