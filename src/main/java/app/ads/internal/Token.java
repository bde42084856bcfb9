package app.ads.internal;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends pings: one HTTP GET of a URL, with the user agent given (none when null), to the ad server
 * that the setting ads.server names while it is set (AdServerAddress).
 */
public final class Token {
  private static final int TIMEOUT_MILLIS = 60000;
  @Nullable private final String userAgent;

  public Token(@Nullable String userAgent) {
    this.userAgent = userAgent;
  }

  /** Sends the ping on the calling thread; a failure is logged, not thrown. */
  public final void sendPing(String url) {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(AdServerAddress.of(url)).openConnection();
      connection.setConnectTimeout(TIMEOUT_MILLIS);
      connection.setReadTimeout(TIMEOUT_MILLIS);
      connection.setInstanceFollowRedirects(false);
      connection.setUseCaches(false);
      if (userAgent != null) {
        connection.setRequestProperty("User-Agent", userAgent);
      }
      int code = connection.getResponseCode();
      if (code < 200 || code >= 300) {
        Logger3.warn("Received non-success response code " + code + " from pinging URL: " + url);
      }
    } catch (IOException | RuntimeException e) {
      Logger3.warn("Error while pinging URL: " + url, e);
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
