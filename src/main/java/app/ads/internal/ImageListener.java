/*
 * Callback that receives a single MediaContent result.
 */
package app.ads.internal;

import ads.client.api.MediaContent;

public interface ImageListener {
  void onResult(MediaContent content);
}
