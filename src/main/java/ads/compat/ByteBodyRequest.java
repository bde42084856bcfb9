package ads.compat;

import app.ads.internal.DebugNetworkLogger;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.internal.util.zzbe;

import java.util.Collections;
import java.util.Map;

/**
 * Request with an optional byte body and optional headers
 *
 */
public final class ByteBodyRequest extends StringRequest {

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
  public ByteBodyRequest(zzbe loader, int method, String apiAppTests, Response.Listener<String> googlePlayServices, Response.ErrorListener listener,
      byte[] body, Map headers, DebugNetworkLogger lookup) {
    super(method, apiAppTests, googlePlayServices, listener);
    this.body = body;
    this.headers = headers;
    this.listener = lookup;
  }

  @Override
  public final Map<String, String> getHeaders() throws AuthFailureError {
    // Null headers become an immutable empty map, never null.
    return headers == null ? Collections.emptyMap() : headers;
  }

  @Override
  public final void deliverResponse(String response) {
    // The logger sees the response body before the base request hands it on. It must be non-null here.
    listener.logBody(response);
    super.deliverResponse(response);
  }

  @Override
  public final byte[] getBody() throws AuthFailureError {
    // A null body stays null.
    byte[] body = this.body;
    return body == null ? null : body;
  }
}
