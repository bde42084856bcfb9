package ads.request;

import app.dynamic.annotations.Keep;

import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

/** API for receiving clicks for a set of URIs. */
@Keep
public abstract class MultiClickCallback {

  /**
   * Both methods are empty defaults, so subclasses override only the ones they need.
   */
  @Keep
  public void onClick(@RecentlyNonNull String clickUri) {}

  @Keep
  public void onUrisClick(@RecentlyNonNull List<Uri> uris) {
  }
}
