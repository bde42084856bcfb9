package app.ads.internal;

import com.google.android.gms.internal.ads.zzesn;

import java.io.IOException;

/**
 * Writes a message into a flat byte array, from offset up to offset + length; running past the end
 * throws zzesn.
 */
public final class ArrayProtoOutputStream extends ProtoOutputStream {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public ArrayProtoOutputStream(byte[] buffer, int offset, int length) {
        super((ConstructorMarker) null);
        if (((buffer.length - (offset + length)) | offset | length) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", buffer.length, offset, length));
        }
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    private void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        writeByteNoTag(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeByteNoTag(byte value) throws IOException {
        try {
            buffer[position++] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new zzesn(e);
        }
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteString2 value) throws IOException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.getLength());
        value.writeTo(this);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        writeLittleEndian(value, 4);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        writeLittleEndian(value, 8);
    }

    private void writeLittleEndian(long value, int count) throws IOException {
        if (limit - position < count) {
            throw new zzesn(new IndexOutOfBoundsException("Pos: " + position + ", limit: " + limit + ", len: " + count));
        }
        for (int i = 0; i < count; i++) {
            buffer[position++] = (byte) (value >> (8 * i));
        }
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    @Override
    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        try {
            System.arraycopy(value, offset, buffer, position, length);
            position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new zzesn(e);
        }
    }

    @Override
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        writeFixed32(fieldNumber, value);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, 2);
        int length;
        try {
            length = Utf8Decoder.encodedLength(value);
        } catch (IllFormedUtf16Exception e) {
            writeStringNoTag(value, e);
            return;
        }
        writeUInt32NoTag(length);
        byte[] bytes = value.getBytes(Charsets.UTF8);
        writeRawBytes(bytes, 0, bytes.length);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeByteNoTag((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByteNoTag((byte) value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeByteNoTag((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByteNoTag((byte) value);
    }

    @Override
    public final int spaceLeft() {
        return limit - position;
    }
}
