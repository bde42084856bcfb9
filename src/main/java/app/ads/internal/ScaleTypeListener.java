/*
 * Callback that receives one ImageView.ScaleType value.
 */
package app.ads.internal;

import android.widget.ImageView;

public interface ScaleTypeListener {
  void onScaleType(ImageView.ScaleType scaleType);
}
