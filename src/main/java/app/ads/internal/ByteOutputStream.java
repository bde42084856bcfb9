package app.ads.internal;

import java.io.ByteArrayOutputStream;

/** An output stream whose written bytes are read back as a ByteString2 (ByteString2.newOutputStream). */
public final class ByteOutputStream extends ByteArrayOutputStream {

    public synchronized ByteString2 toByteString() {
        return ByteString2.copyFrom(buf, 0, count);
    }
}
