/*
 * Contract for a serializable message: report its encoded size, write it to a ProtoOutputStream or
 * into bytes, and create builders.
 */
package app.ads.internal;

import java.io.IOException;

public interface MessageDescriptor extends MessageLiteOrBuilder {
    void writeTo(ProtoOutputStream output) throws IOException;

    int getSerializedSize();

    ProtoBuilder newBuilderForType();

    ProtoBuilder toBuilder();

    byte[] toByteArray();

    ByteString2 toByteString();
}
