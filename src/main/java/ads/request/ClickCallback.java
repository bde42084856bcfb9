package ads.request;

import app.dynamic.annotations.Keep;

import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

/** API for receiving a click for a single URI. */
@Keep
public abstract class ClickCallback {

  /**
   * Both methods are empty defaults, so subclasses override only what they need.
   */
  @Keep
  public void onClick(@RecentlyNonNull String clickUri) {
  }

  @Keep
  public void onUriClick(@RecentlyNonNull Uri uri) {
  }
}
