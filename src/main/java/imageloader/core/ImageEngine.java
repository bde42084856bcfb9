/*
 * Defines the backend contract ImageLoader forwards to: setup, cache lookup, download,
 * configuration, request loading and pausing, each given an Android Context.
 */
package imageloader.core;

import android.content.Context;

import java.io.File;

public interface ImageEngine {

     void init(Context context);

     File getCacheFile(Context context, String url, ImageLoader.EmptyLoadListener listener);

     void download(Context context, String url, ImageLoader.EmptyLoadListener listener);

     void setConfig(ImageConfig config);

     void load2(Context context, ImageRequest req);

     void pause(Context context);
}
