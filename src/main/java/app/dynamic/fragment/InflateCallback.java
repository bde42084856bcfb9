/*
 * A DynamicFragment.PendingTask that keeps the activity, attribute bundle and saved state from
 * construction and, when run, hands them to onInflate on the delegate that
 * DynamicFragment.getDelegateOf returns.
 */
package app.dynamic.fragment;

import android.app.Activity;
import android.os.Bundle;

public final class InflateCallback implements DynamicFragment.PendingTask {
  private final Activity activity;
  
  private final Bundle attributes;
  
  private final Bundle savedInstanceState;
  
  private final DynamicFragment dynamicFragment;
  
  public InflateCallback(DynamicFragment dynamicFragment, Activity activity, Bundle attributes, Bundle savedInstanceState) {
    this.dynamicFragment = dynamicFragment;
    this.activity = activity;
    this.attributes = attributes;
    this.savedInstanceState = savedInstanceState;
  }
  
  @Override
  public final int getRequiredState() {
    // Reports 0, the lowest value among the pending tasks in this package.
    return 0;
  }
  
  @Override
  public final void run(DynamicDelegate delegate) {
    DynamicFragment.getDelegateOf(this.dynamicFragment).onInflate(this.activity, this.attributes, this.savedInstanceState);
  }
}
