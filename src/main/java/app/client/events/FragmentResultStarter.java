/*
 * Launches a stored Intent from a support Fragment for a result, so the outcome returns to that
 * fragment's onActivityResult with the given request code.
 */
package app.client.events;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentResultStarter extends ResolutionClicks {
  private final Intent intent;
  
  private final Fragment fragment;
  
  private final int requestCode;
  
  public FragmentResultStarter(Intent intent, Fragment fragment, int requestCode) {
    this.intent = intent;
    this.fragment = fragment;
    this.requestCode = requestCode;
  }
  
  @Override
  public final void start() {
    Intent intent = this.intent;
    // A null intent leaves start as a no-op.
    if (intent != null) {
      fragment.startActivityForResult(intent, this.requestCode);
    }
    
  }
}
