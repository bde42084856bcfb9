/*
 * A DynamicFragment.PendingTask with required state 4 that, when run, calls onStart on the
 * delegate that DynamicFragment.getDelegateOf returns.
 */
package app.dynamic.fragment;

public final class StartCallback implements DynamicFragment.PendingTask {
  private final DynamicFragment dynamicFragment;
  
  public StartCallback(DynamicFragment dynamicFragment) {
    this.dynamicFragment = dynamicFragment;
  }
  
  @Override
  public final int getRequiredState() {
    return 4;
  }
  
  @Override
  public final void run(DynamicDelegate delegate) {
    DynamicFragment.getDelegateOf(this.dynamicFragment).onStart();
  }
}
