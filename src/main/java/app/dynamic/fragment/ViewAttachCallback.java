/*
 * A DynamicFragment.PendingTask with required state 2 that fills a container FrameLayout with the
 * view the fragment's delegate creates, using the inflater, parent and saved state captured at
 * construction.
 */
package app.dynamic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ViewAttachCallback implements DynamicFragment.PendingTask {
  private final ViewGroup parent;
  
  private final LayoutInflater inflater;
  
  private final Bundle savedInstanceState;
  
  private final DynamicFragment dynamicFragment;
  
  private final FrameLayout frameLayout;
  
  public ViewAttachCallback(DynamicFragment dynamicFragment, FrameLayout frameLayout, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    this.dynamicFragment = dynamicFragment;
    this.frameLayout = frameLayout;
    this.inflater = inflater;
    this.parent = parent;
    this.savedInstanceState = savedInstanceState;
  }
  
  @Override
  public final int getRequiredState() {
    return 2;
  }
  
  @Override
  public final void run(DynamicDelegate delegate) {
    // Clearing first means running the task again replaces the old view instead of stacking a
    // second one in the container.
    this.frameLayout.removeAllViews();
    this.frameLayout.addView(DynamicFragment.getDelegateOf(this.dynamicFragment).onCreateView(this.inflater, this.parent, this.savedInstanceState));
  }
}
