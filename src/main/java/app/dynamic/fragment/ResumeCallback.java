/*
 * A DynamicFragment.PendingTask with required state 5 that, when run, calls onResume on the
 * fragment's current delegate.
 */
package app.dynamic.fragment;

public final class ResumeCallback implements DynamicFragment.PendingTask {
  private final DynamicFragment dynamicFragment;
  
  public ResumeCallback(DynamicFragment dynamicFragment) {
    this.dynamicFragment = dynamicFragment;
  }
  
  @Override
  public final int getRequiredState() {
    return 5;
  }
  
  @Override
  public final void run(DynamicDelegate delegate) {
    DynamicFragment.getDelegateOf(this.dynamicFragment).onResume();
  }
}
