/*
 * Holds account type strings, with the primary type repeated as the first array entry; the private
 * constructor blocks instances.
 */
package app.client.events;

import app.dynamic.annotations.PublicApi;

import androidx.annotation.RecentlyNonNull;

@PublicApi
public final class GoogleAccountTypes {
  @PublicApi
  @RecentlyNonNull
  public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

  @RecentlyNonNull
  public static final String[] GOOGLE_ACCOUNT_TYPES = {
    GOOGLE_ACCOUNT_TYPE, "com.google.work", "cn.google"
  };

  private GoogleAccountTypes() {}
}
