/*
 * Base for a schema that parses, merges, sizes and writes a field set of type T through a builder
 * of type B. parseField reads one tag and stores the value in the builder through the put method
 * picked by wire type, recursing for groups. Subclasses supply the storage, building and
 * serialization.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.io.IOException;

public abstract class WireSchema<T, B> {
    public abstract void setFieldValue(Object message, T fields);

    public final boolean parseField(final B b, final ProtoReader ProtoReader) throws IOException {
        final int tag = ProtoReader.getTag();
        // The tag splits into field number and wire type. For example, tag 26 (0b11010) gives
        // field 3 and wire type 2, which goes to putBytes.
        final int n = tag >>> 3;
        final int n2 = tag & 0x7;
        boolean b2 = false;
        switch (n2) {
            // Wire types 6 and 7 are not accepted and throw.
            default: {
                throw zzett.OooO0oO();
            }
            case 5: {
                this.putInt(b, n, ProtoReader.readFieldNumber());
                return true;
            }
            // An end-group tag returns false, which stops the enclosing group loop.
            case 4: {
                b2 = false;
                break;
            }
            case 3: {
                final B builder = this.newBuilder();
                // A group for field n must close with tag n << 3 | 4, which is 44 for field 5.
                // Inner fields go recursively into a fresh builder until readInt32 returns
                // Integer.MAX_VALUE or an inner call reports the group end. A mismatched closing
                // tag then throws.
                final int n3 = n << 3 | 0x4;
                while (true) {
                    final int int32 = ProtoReader.readInt32();
                    if (int32 == Integer.MAX_VALUE || !this.parseField(builder, ProtoReader)) {
                        break;
                    }
                }
                if (n3 != ProtoReader.getTag()) {
                    throw zzett.OooO0o();
                }
                // The group is stored as its builder; the built value is not used.
                this.buildMessage(builder);
                this.putMessage(b, n, (T) builder);
                return true;
            }
            case 2: {
                this.putBytes(b, n, ProtoReader.readBytes());
                return true;
            }
            case 1: {
                this.putVarint64(b, n, ProtoReader.readSFixed64());
                return true;
            }
            case 0: {
                this.putLong(b, n, ProtoReader.readFixed64());
                return true;
            }
        }
        return b2;
    }

    public abstract T mergeFrom(T fields, T other);

    public abstract void makeImmutable(Object message);

    public abstract int computeSize(T fields);

    public abstract void writeTo(T fields, CodedWriter writer) throws IOException;

    public abstract int getSerializedSize(T fields);

    public abstract T buildMessage(B object);

    public abstract B toBuilder(Object message);

    public abstract T getUnknownFields(Object message);

    public abstract void setBuilder(Object message, B object);

    public abstract boolean skipField(ProtoReader ProtoReader);

    public abstract B newBuilder();

    public abstract void putMessage(B object, int n, T fields);

    public abstract void putVarint64(B object, int n, long n2);

    public abstract void putLong(B object, int n, long n2);

    public abstract void putInt(B object, int n, int n2);

    public abstract void putBytes(B object, int n, ByteString2 bytes);
}
