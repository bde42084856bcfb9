package app.ads.internal;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/** Hands a response stream to the client as the read end of a pipe that the stream is copied into. */
public final class ResponseStreamConverter implements AsyncFunction<InputStream, ParcelFileDescriptor> {
  public ResponseStreamConverter(AdRequestService service) {
  }

  @Override
  public final ListenableFuture<ParcelFileDescriptor> apply(InputStream stream) throws IOException {
    return Futures.immediateFuture(StreamPipeFactory.pipeFrom(stream));
  }
}
