/*
 * Store of network responses by string key, with per-key flags and full clearing.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public interface KeyedObjectStore {

  @Nullable
  NetworkResponse get(String key);

  void setFlag(String key, boolean flag);

  void put(String key, NetworkResponse networkResponse);

  void clear();
}
