/*
 * Launches a stored Intent from an Activity with startActivityForResult under the given request
 * code, as the activity-based ResolutionClicks variant.
 */
package app.client.events;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultStarter extends ResolutionClicks {
  private final Intent intent;
  
  private final Activity activity;
  
  private final int requestCode;
  
  public ActivityResultStarter(Intent intent, Activity activity, int requestCode) {
    this.intent = intent;
    this.activity = activity;
    this.requestCode = requestCode;
  }
  
  @Override
  public final void start() {
    Intent intent = this.intent;
    // With no intent, start does nothing.
    if (intent != null) {
      activity.startActivityForResult(intent, this.requestCode);
    }
  }
}
