/*
 * A Runnable that copies an InputStream into the write side of a ParcelFileDescriptor and closes
 * both ends when done. Checked exceptions from copying or closing end the run quietly. A
 * RuntimeException or Error is rethrown after the streams are closed.
 */
package app.ads.internal;

import android.os.ParcelFileDescriptor;

import app.util.core.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPipeCopier implements Runnable {
    private final InputStream source;
    private final ParcelFileDescriptor target;

    @Override
    public final void run() {
        InputStream inputStream = source;
        ParcelFileDescriptor parcelFileDescriptor = target;
        try {
            // AutoCloseOutputStream closes the descriptor when the stream closes, so the reading
            // end then sees end of stream.
            OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
            try {
                IoUtils.copy(inputStream, autoCloseOutputStream);
            } catch (Throwable th) {
                // On a copy failure the output is closed first. A failure while closing is
                // attached as suppressed, so the original throwable is the one that propagates.
                try {
                    autoCloseOutputStream.close();
                } catch (Throwable th2) {
                    ThrowableCompat.addSuppressed(th, th2);
                }
                throw th;
            }
            autoCloseOutputStream.close();
        } catch (Throwable th) {
            // The input is also closed on the failure path, before the throwable is rethrown or
            // dropped.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th3) {
                    ThrowableCompat.addSuppressed(th, th3);
                }
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof Error) {
                throw (Error) th;
            }
            // I/O failures while copying are dropped
            return;
        }
        // On success, the input is closed only after the output has been closed.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // closing failures are ignored
            }
        }
    }

    public StreamPipeCopier(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        source = inputStream;
        target = parcelFileDescriptor;
    }
}
