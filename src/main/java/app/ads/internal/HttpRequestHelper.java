package app.ads.internal;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends one HTTP request for the ad request service and reads the whole answer: a POST when there
 * is a body, else a GET.
 */
public final class HttpRequestHelper {
  // Chosen: the tree gives no timeout for this request; Token's pings use the same 60 s.
  private static final int TIMEOUT_MILLIS = 60000;

  public final HttpResponseData send(String url, Map<String, String> headers, @Nullable byte[] body) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setConnectTimeout(TIMEOUT_MILLIS);
      connection.setReadTimeout(TIMEOUT_MILLIS);
      connection.setUseCaches(false);
      for (Map.Entry<String, String> header : headers.entrySet()) {
        connection.setRequestProperty(header.getKey(), header.getValue());
      }
      if (body != null) {
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(body.length);
        try (OutputStream out = connection.getOutputStream()) {
          out.write(body);
        }
      }
      HttpResponseData response = new HttpResponseData();
      response.statusCode = connection.getResponseCode();
      response.headers = new HashMap<>();
      for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
        if (header.getKey() != null) {
          response.headers.put(header.getKey(), header.getValue());
        }
      }
      InputStream in = response.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
      response.body = in == null ? "" : readAll(in);
      response.timestamp = System.currentTimeMillis();
      return response;
    } finally {
      connection.disconnect();
    }
  }

  private static String readAll(InputStream in) throws IOException {
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = stream.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), Charsets.UTF8);
    }
  }
}
