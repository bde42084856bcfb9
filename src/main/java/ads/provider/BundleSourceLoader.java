/*
 * Turns a loaded signal stream into a completed future of a parsed response, with the request's
 * bundle attached as JSON text; the signal chain runs it as the async step after the stream load.
 */
package ads.provider;

import ads.client.api.loader.ServiceLocator;
import app.ads.internal.AsyncFunction;
import app.ads.internal.Futures;
import app.ads.internal.ListenableFuture;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzawc;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

/**
 * Parses a {@link SignalsResponse} from the input stream and adds the request bundle as JSON,
 * or {@code "{}"} if it can't be converted.
 */
public final class BundleSourceLoader implements AsyncFunction {

  private final zzawc source;

  public BundleSourceLoader(zzawc source) {
    this.source = source;
  }

  @Override
  public ListenableFuture apply(Object adUnitStream) throws IOException, JSONException {
    zzawc request = source;
    InputStream bundleInputStream = (InputStream) adUnitStream;

    // The stream must hold one JSON object, and parse errors from this constructor propagate out
    // of apply; only the JSON conversion below has a fallback.
    SignalsResponse adRequest = new SignalsResponse(new JsonReader(new InputStreamReader(bundleInputStream)));
    Bundle requestInfo = request.OooooOo;
    try {
      adRequest.bundleJson = ServiceLocator.getConfigReader().bundleToJson(requestInfo).toString();
    } catch (JSONException e) {
      adRequest.bundleJson = "{}";
    }
    // The parsing ran synchronously here, so the result is wrapped as an already-done future.
    return Futures.immediateFuture(adRequest);
  }
}
