/*
 * Binds a fixed URI so the preset lookup can run as a one-argument transformer over a string
 * input.
 */
package ads.provider;

import app.ads.internal.Transformer;

import android.net.Uri;

/** Applies {@link SignalGeneratorService#getPresets(Uri, String)} to a fixed URI. */
public final class UriLookupFunction implements Transformer {
  private final SignalGeneratorService service;
  private final Uri uri;

  public UriLookupFunction(SignalGeneratorService service, Uri uri) {
    this.service = service;
    this.uri = uri;
  }

  @Override
  public Object apply(Object input) {
    // A non-String input fails the cast with ClassCastException.
    return SignalGeneratorService.getPresets(uri, (String) input);
  }
}
