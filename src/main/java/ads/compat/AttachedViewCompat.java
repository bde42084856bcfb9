/*
 * Targets API 19 and extends ViewabilityProbe. It answers whether a view is attached from the
 * view's own window state, and it builds layout params that fill the parent.
 */
package ads.compat;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class AttachedViewCompat extends ViewabilityProbe {
  public AttachedViewCompat() {}

  @Override
  public final boolean isViewAttached(View view) {
    return view.isAttachedToWindow();
  }

  @Override
  public final ViewGroup.LayoutParams createLayoutParams() {
    // -1 is the platform MATCH_PARENT value, so both the width and the height fill the parent.
    return new ViewGroup.LayoutParams(-1, -1);
  }
}
