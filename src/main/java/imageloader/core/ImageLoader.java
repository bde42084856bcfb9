/*
 * Acts as a process-wide facade that forwards image operations to a pluggable ImageEngine, which
 * starts as a Glide-backed one. getInstance lazily creates the single instance. Each forwarding
 * method drops calls that have a null Context and logs an error when no engine is set, then
 * delegates. setConfig and setEngine both replace the shared engine, so whichever runs later
 * decides which backend handles the calls that follow. EmptyLoadListener records the outcome of
 * the last callback in a public flag.
 */
package imageloader.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.File;

import app.image.glide.GlideImageLoader;

public class ImageLoader {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile ImageLoader instance;

    private ImageEngine engine = new GlideImageLoader();

    public static final int LEVEL_NONE = -1;
    public static final int LEVEL_LOW = 2;
    public static final int LEVEL_MEDIUM = 5;
    public static final int LEVEL_HIGH = 6;

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the instance exists,
     * and the second check inside the lock stops two racing threads from both constructing one.
     */
    public static ImageLoader getInstance() {

        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                    return instance;
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        if (context == null) {
            return;
        }
        // The engine is null only after setEngine(null); every forwarding call then logs and
        // returns without work, and getCacheFile returns null.
        if (engine == null) {
            Log.e("ImageLoader", "图片库ImageLoad没有初始化");
            return;
        }

        engine.init(context);
    }

    public void pause(Context context) {
        if (context == null) {
            return;
        }
        if (engine == null) {
            Log.e("ImageLoader", "图片库ImageLoad没有初始化");
            return;
        }
        engine.pause(context);
    }

    public void download(Context context, String url, EmptyLoadListener loadListener) {
        if (context == null) {
            return;
        }
        if (engine == null) {
            Log.e("ImageLoader", "图片库ImageLoad没有初始化");
            return;
        }

        engine.download(context, url, loadListener);
    }

    public File getCacheFile(Context context, String url, EmptyLoadListener loadListener) {
        if (context == null) {
            return null;
        }
        if (engine == null) {
            Log.e("ImageLoader", "图片库ImageLoad没有初始化");
            return null;
        }

        return engine.getCacheFile(context, url, loadListener);
    }

    /**
     * Each branch installs a fresh GlideImageLoader, discarding any engine given to setEngine, and
     * then passes config to it even when config is null.
     */
    public void setConfig(ImageConfig config) {
        if (config == null) {
            engine = new GlideImageLoader();
        } else {
            if (config.poolSize == Constants.DEFAULT_MODE) {
                engine = new GlideImageLoader();
            } else {
                engine = new GlideImageLoader();
            }
        }
        engine.setConfig(config);
    }

    public void load(Context context, final ImageRequest req) {
        if (context == null) {
            return;
        }
        if (engine == null) {
            Log.e("ImageLoader", "图片库ImageLoad没有初始化");
            return;
        }

        engine.load2(context, req);
    }

    /**
     * 设置实现引擎
     */
    public void setEngine(ImageEngine engine) {
        this.engine = engine;
    }

    public interface Constants {
        int DEFAULT_MODE = 0;
    }

    public interface LoadListener {
        void onSuccess(Drawable drawable, boolean isEmpty);

        void onFail();

        void onLoaded(String state, String msg);
    }

    /**
     * success reflects only the most recent callback and starts false: onSuccess and onLoaded set
     * it true, and onFail sets it false.
     */
    public static class EmptyLoadListener implements LoadListener {
        public boolean success;

        @Override
        public void onSuccess(Drawable drawable, boolean isEmpty) {
            this.success = true;
        }

        @Override
        public void onFail() {
            this.success = false;
        }

        @Override
        public void onLoaded(String state, String msg) {
            this.success = true;
        }
    }
}
