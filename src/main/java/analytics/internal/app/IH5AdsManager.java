package analytics.internal.app;

import java.io.IOException;

/** A message of this package: its size, its bytes and its builders. */
public interface IH5AdsManager extends BuilderHost {
    int getSerializedSize();

    void writeTo(CodedOutput output) throws IOException;

    byte[] toByteArray();

    MessageBuilderInterface newBuilderForType();

    MessageBuilderInterface toBuilder();

    IH5AdsManager getDefaultInstanceForType();
}
