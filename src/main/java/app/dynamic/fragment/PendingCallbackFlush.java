/*
 * Runs when the delegate finishes loading: it stores the delegate on the fragment, replays every
 * queued task against it in list order, then empties the queue and calls clearSavedState with
 * null.
 */
package app.dynamic.fragment;

import java.util.Iterator;

public final class PendingCallbackFlush implements DelegateListener {
  private final DynamicFragment dynamicFragment;
  
  public PendingCallbackFlush(DynamicFragment dynamicFragment) {
    this.dynamicFragment = dynamicFragment;
  }
  
  @Override
  public final void onComplete(DynamicDelegate delegate) {
    // Set before the loop because each task reads the delegate back through getDelegateOf.
    DynamicFragment.setDelegate(this.dynamicFragment, delegate);
    Iterator<DynamicFragment.PendingTask> iterator = DynamicFragment.getPendingTasks(this.dynamicFragment).iterator();
    while (iterator.hasNext())
      iterator.next().run(DynamicFragment.getDelegateOf(this.dynamicFragment)); 
    // Cleared only after the loop so the iterator is never invalidated mid-walk.
    DynamicFragment.getPendingTasks(this.dynamicFragment).clear();
    DynamicFragment.clearSavedState(this.dynamicFragment, null);
  }
}
