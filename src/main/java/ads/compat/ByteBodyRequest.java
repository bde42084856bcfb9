package ads.compat;

import app.ads.internal.BaseRequest;
import app.ads.internal.DebugNetworkLogger;
import app.ads.internal.EventInterceptor;
import app.ads.internal.ResultCallback8;

import com.google.android.gms.ads.internal.util.zzbe;
import com.google.android.gms.internal.ads.zzk;

import java.util.Collections;
import java.util.Map;

/**
 * Request with an optional byte body and optional headers
 *
 */
public final class ByteBodyRequest extends BaseRequest {

  /**
   * May be null, in which case no body is sent.
   */
  public final byte[] body;

  /**
   * Optional request headers
   */
  public final Map headers;

  /**
   * Receives each delivered string before the base request handles it
   */
  public final DebugNetworkLogger listener;

  /**
   * The callback named listener goes to the base request. The stored listener field is lookup.
   */
  public ByteBodyRequest(zzbe loader, int method, String apiAppTests, EventInterceptor googlePlayServices, ResultCallback8 listener,
      byte[] body, Map headers, DebugNetworkLogger lookup) {
    super(method, apiAppTests, googlePlayServices, listener);
    this.body = body;
    this.headers = headers;
    this.listener = lookup;
  }

  @Override
  public final Map<String, String> getHeaders() throws zzk {
    // Null headers become an immutable empty map, never null.
    return headers == null ? Collections.emptyMap() : headers;
  }

  @Override
  public final void deliverError(String error) {
    // The logger sees the error before the base request handles it. It must be non-null here.
    listener.logBody(error);
    super.deliverError(error);
  }

  @Override
  public final byte[] getBody() throws zzk {
    // A null body stays null.
    byte[] body = this.body;
    return body == null ? null : body;
  }
}
