package app.ads.internal;

import ads.compat.BundleStore;

import java.util.Map;

/**
 * Forwards the "content_url_opted_out" flag of an event to the {@link BundleStore}.
 */
public final class ContentUrlOptOutListener implements MapListener {

  private final BundleStore delegate;

  public ContentUrlOptOutListener(BundleStore delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onEvent(Map<String, String> map) {
    // A missing key gives null, which parseBoolean treats as false. Only "true", ignoring case,
    // yields true.
    delegate.setRewarded(Boolean.parseBoolean(map.get("content_url_opted_out")));
  }
}
