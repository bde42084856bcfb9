package app.util.core;

import android.os.ParcelFileDescriptor;

import androidx.annotation.RecentlyNonNull;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import javax.annotation.Nullable;

import app.dynamic.annotations.PublicApi;
import app.client.events.ExperimentalApi;
import app.client.events.Preconditions3;

@Deprecated
@PublicApi
@ExperimentalApi
public final class IoUtils {
    /**
     * Closes {@code closeable}, ignoring any checked exceptions. Does nothing
     * if {@code closeable} is null.
     */
    @PublicApi
    public static void closeQuietly(@Nullable ParcelFileDescriptor closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Closes {@code closeable}, ignoring any checked exceptions. Does nothing
     * if {@code closeable} is null.
     */
    @PublicApi
    public static void closeQuietly(@Nullable Closeable closeable) {
        // Null is a no-op; only IOException is swallowed, so runtime exceptions from close() still
        // propagate.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Copies all the bytes from the input stream to the output stream.
     * Does not close or flush either stream.
     *
     * @param in  the input stream to read from
     * @param out the output stream to write to
     * @return the number of bytes copied
     */
    @Deprecated
    @PublicApi
    public static long copy(@RecentlyNonNull InputStream in, @RecentlyNonNull OutputStream out) throws IOException {
        return copy(in, out, false, 1024);
    }

    /**
     * Like above, but with closing of the streams or not
     */
    @Deprecated
    @PublicApi
    public static long copy(@RecentlyNonNull InputStream in, @RecentlyNonNull OutputStream out, boolean close, int bufferSize) throws IOException {
        // bufferSize must be at least 1: zero makes every read return 0 and the loop never ends,
        // and a negative size throws.
        byte[] buffer = new byte[bufferSize];

        long count = 0;
        int n;
        try {
            // Reads until end of stream (-1); a short read only writes the bytes actually read.
            while ((n = in.read(buffer, 0, bufferSize)) != -1) {
                // A long count stays correct for streams beyond Integer.MAX_VALUE bytes.
                count += n;
                out.write(buffer, 0, n);
            }
            return count;
        } finally {
            if (close) {
                IoUtils.closeQuietly(in);
                IoUtils.closeQuietly(out);
            }
        }
    }

    /**
     * Returns the bytes of the specified InputStream, closing it in the process
     */
    @Deprecated
    @PublicApi
    @RecentlyNonNull
    public static byte[] readBytes(@RecentlyNonNull InputStream is) throws IOException {
        return readBytes(is, true);
    }

    /**
     * Checks whether the first 2 bytes are the GZIP magic number
     */
    @PublicApi
    public static boolean isGzipHeader(@RecentlyNonNull byte[] bytes) {
        // GZIP_MAGIC is 0x8b1f stored little-endian, so byte 0 must be 0x1f and byte 1 0x8b;
        // masking with 0xFF stops 0x8b sign-extending.
        return bytes.length > 1 && ((bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)) == GZIPInputStream.GZIP_MAGIC;
    }

    /**
     * Returns the bytes of the specified {@link InputStream}, optionally
     * closing it in the process.
     *
     * @param is               the stream to maybe close
     * @param closeAfterCopied whether or not we want to implicitly close
     */
    @Deprecated
    @PublicApi
    @RecentlyNonNull
    public static byte[] readBytes(@RecentlyNonNull InputStream is, boolean closeAfterCopied) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // When closeAfterCopied is true, the input is closed even if reading fails; closing the
        // in-memory output has no effect.
        copy(is, out, closeAfterCopied, 1024);
        return out.toByteArray();
    }

    @Deprecated
    @PublicApi
    @RecentlyNonNull
    public static byte[] readBytesAndClose(@RecentlyNonNull InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int b;
        Preconditions3.checkNotNull(is);
        Preconditions3.checkNotNull(out);
        // Reads in 4096-byte chunks until end of stream, writing only the bytes each read
        // returned.
        byte[] buffer = new byte[4096];
        try {
            while ((b = is.read(buffer)) != -1) {
                out.write(buffer, 0, b);
            }
        } finally {
            IoUtils.closeQuietly(is);
        }
        return out.toByteArray();
    }

    /**
     * Only static methods; no instances.
     */
    private IoUtils() {
        // suppress
    }
}
