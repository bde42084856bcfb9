/*
 * A DynamicFragment.PendingTask with required state 1 that keeps the saved state given at
 * construction and, when run, passes it to onCreate on the fragment's current delegate.
 */
package app.dynamic.fragment;

import android.os.Bundle;

public final class OnCreateCallback implements DynamicFragment.PendingTask {
  private final Bundle savedInstanceState;
  
  private final DynamicFragment dynamicFragment;
  
  public OnCreateCallback(DynamicFragment dynamicFragment, Bundle savedInstanceState) {
    this.dynamicFragment = dynamicFragment;
    this.savedInstanceState = savedInstanceState;
  }
  
  @Override
  public final int getRequiredState() {
    return 1;
  }
  
  @Override
  public final void run(DynamicDelegate delegate) {
    DynamicFragment.getDelegateOf(this.dynamicFragment).onCreate(this.savedInstanceState);
  }
}
