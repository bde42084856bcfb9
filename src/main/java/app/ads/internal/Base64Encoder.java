/*
 * Accumulates bytes written into encoder as URL-safe, unwrapped Base64 text in an in-memory buffer
 * that starts at 4096 bytes, and returns that text from toString. Callers write their raw bytes
 * through encoder first and only then call toString.
 */
package app.ads.internal;

import android.util.Base64OutputStream;

import app.util.core.Marked;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

@Marked
public final class Base64Encoder {
    @Marked
    public Base64OutputStream encoder;
    @Marked
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);

    {
        // 10 = NO_WRAP | URL_SAFE
        encoder = new Base64OutputStream(buffer, 10);
    }

    // Closes both streams, so the encoded text can be read only once.
    @Override
    public final String toString() {
        try {
            // Closing encoder flushes its last pending bytes into buffer, so it has to happen
            // before buffer is read.
            encoder.close();
        } catch (IOException e) {
            Logger3.error("HashManager: Unable to convert to Base64.", e);
        }
        try {
            buffer.close();
            return buffer.toString();
        } catch (IOException e) {
            Logger3.error("HashManager: Unable to convert to Base64.", e);
            // A failure while closing buffer yields an empty string rather than a partial
            // encoding.
            return "";
        } finally {
            buffer = null;
            encoder  = null;
        }
    }
}
