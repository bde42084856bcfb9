/*
 * Callback that receives the loaded delegate of type T once it is ready.
 */
package app.dynamic.fragment;

import app.dynamic.annotations.PublicApi;

import androidx.annotation.RecentlyNonNull;

@PublicApi
public interface DelegateListener<T extends DynamicDelegate> {
  @PublicApi
  void onComplete(@RecentlyNonNull T delegate);
}
