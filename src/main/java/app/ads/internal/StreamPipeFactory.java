package app.ads.internal;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * 基于输入流的文件描述符工厂。
 */
public final class StreamPipeFactory {
    public static ParcelFileDescriptor pipeFrom(final InputStream inputStream) throws IOException {
        // Index 0 is the read end and index 1 the write end.
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
        final ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
        ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];
        // The stream is copied into the write end in the background; the read end is returned.
        ThreadPools.defaultExecutor.execute(new StreamPipeCopier(inputStream, parcelFileDescriptor2));
        // Returns before the copy finishes, so the caller can read while the background copier
        // fills the pipe.
        return parcelFileDescriptor;
    }
}
