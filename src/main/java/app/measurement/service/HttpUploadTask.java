/*
 * Runs one HTTP exchange for an app id on the uploader's worker thread and hands the result to a
 * callback. run opens the connection through the uploader, adds the caller's headers, optionally
 * sends a compressed body, then reads the status, header fields and whole response body. Each
 * outcome disconnects any open connection and queues the callback through notifyResult.
 */
package app.measurement.service;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import app.client.events.Preconditions3;

/**
 * Performs a single request and reports its outcome to the callback on the uploader's executor:
 * a GET, or with a body a gzip-compressed POST.
 */
@WorkerThread
public final class HttpUploadTask implements Runnable
{
  /**
   * appId must be non-empty and url and callback non-null; a null body skips the upload step and
   * null headers add none.
   */
  public HttpUploadTask(HttpUploader paramHttpUploader, String paramString, URL paramURL, byte[] paramArrayOfByte, Map<String, String> paramMap, ResponseCallback paramUploadCallback)
  {
    uploader = paramHttpUploader;

    Preconditions3.checkNotEmpty(paramString);
    Preconditions3.checkNotNull(paramURL);
    Preconditions3.checkNotNull(paramUploadCallback);
    this.url = paramURL;
    this.callback = paramUploadCallback;
    this.appId = paramString;
    this.body = paramArrayOfByte;
    this.headers = paramMap;
  }
  private final byte[] body;
  private final Map<String, String> headers;
  private final ResponseCallback callback;
  private final String appId;
  private final URL url;

  /**
   * Posts to the delegate's executor rather than calling onResponse directly, so the callback runs
   * there; the anonymous Runnable captures the final parameters.
   */
  private final void notifyResult(final int resultCode, final Exception paramException, final byte[] responseBody, final Map<String, List<String>> paramMap)
  {
    uploader.delegate.getTaskExecutor().execute(new Runnable()
    {
      @Override
      public final void run()
      {
        HttpUploadTask.this.callback.onResponse(HttpUploadTask.this.appId, resultCode, paramException, responseBody, paramMap);
      }
    });
  }

  @Override
  public final void run()
  {
    uploader.checkOnWorkerThread();
    // Stays 0, and head stays null, when the failure comes before they are read; the callback gets
    // them as they stand.
    int i = 0;
    HttpURLConnection connection = null;
    Map<String, List<String>> head = null;
    byte[] resp;
    try
    {
      connection = uploader.openConnection(this.url);
      if (this.headers != null) {
        for (Map.Entry<String, String> header : this.headers.entrySet()) {
          connection.addRequestProperty(header.getKey(), header.getValue());
        }
      }
      if (this.body != null) {
        // The body is compressed fully in memory so its exact length is known for
        // setFixedLengthStreamingMode; gzip.close() must come before toByteArray because closing
        // writes the remaining data and trailer.
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(compressed);
        gzip.write(this.body);
        gzip.close();
        byte[] payload = compressed.toByteArray();
        connection.setDoOutput(true);
        connection.addRequestProperty("Content-Encoding", "gzip");
        connection.setFixedLengthStreamingMode(payload.length);
        connection.connect();
        OutputStream out = connection.getOutputStream();
        out.write(payload);
        out.close();
      }
      // With no body, this call is what opens the connection and sends the request.
      i = connection.getResponseCode();
      head = connection.getHeaderFields();
      InputStream localInputStream = null;
      try
      {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        // getInputStream throws for statuses of 400 and above, so a 500 reaches the IOException
        // branch with i already 500 and a null body.
        localInputStream = connection.getInputStream();
        byte[] arrayOfByte = new byte[1024];
        for (;;)
        {
          int read = localInputStream.read(arrayOfByte);
          if (read <= 0) {
            break;
          }
          localByteArrayOutputStream.write(arrayOfByte, 0, read);
        }
        resp = localByteArrayOutputStream.toByteArray();
      }
      finally
      {
        if (localInputStream != null) {
          localInputStream.close();
        }
      }
    } catch (final IOException e) {
      if (connection != null) {
        connection.disconnect();
      }

      this.notifyResult(i, e, null, head);
      return;
    } catch (final Throwable t) {
      // Unexpected failures are still reported before being rethrown.
      if (connection != null) {
        connection.disconnect();
      }

      this.notifyResult(i, null, null, head);
      throw t;
    }
    if (connection != null) {
      connection.disconnect();
    }
    notifyResult(i, null, resp, head);
  }
  public final HttpUploader uploader;
}
