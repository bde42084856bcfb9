/*
 * Base class whose hooks do nothing; subclasses override onSuccess or onError to receive the
 * outcome of QueryInfo.load.
 */
package ads.request;

import app.dynamic.annotations.Keep;

import androidx.annotation.RecentlyNonNull;

/**
 * Receives the result of {@link QueryInfo#load}.
 */
@Keep
public abstract class LoadCallback {

  @Keep
  public void onSuccess(@RecentlyNonNull QueryInfo queryInfo) {
  }

  @Keep
  public void onError(@RecentlyNonNull String error) {
  }
}
