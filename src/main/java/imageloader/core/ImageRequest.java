/*
 * Describes one image load: URL and headers, target view, size and crop hints, placeholder and
 * error resources, caching, priority, timeout and listeners. A Builder gathers values through
 * chained setters, and build passes the builder to the private constructor, which copies each
 * field onto the request. ImageLoader.load then hands the request to the engine. Fields that are
 * never set keep Java defaults: sizes and resource ids are 0, flags are false and references are
 * null.
 */
package imageloader.core;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

import progress.ProgressListener;

public class ImageRequest {
    public int width;
    public int sampleSize;
    public int height;

    public int quality;
    public int priority;
    public int placeholderRes;
    public int errorResId;

    public int timeoutMs;

    /**
     * Stays 0 unless set; LayoutMeasurer.applyAspectRatio treats a ratio of 0 or less as no ratio
     * at all.
     */
    public float aspectRatio;

    public String url;

    public String[] headers;

    public boolean cacheInMemory;
    public boolean centerCrop;

    public Context context;

    public ImageView target;
    public File cacheFile;

    public ImageLoader.EmptyLoadListener loadListener;

    public ProgressListener callback;

    /**
     * Private builder fields are read through the Builder's static getters and public ones
     * directly; both routes copy the same value. References such as headers, target and listeners
     * are shared rather than copied, so later changes to the caller's header array show up in the
     * request.
     */
    private ImageRequest(Builder builder) {
        this.context = Builder.getContext(builder);
        this.url = Builder.getUrl(builder);
        this.width = Builder.getWidth(builder);
        this.height = Builder.getHeight(builder);
        this.target = Builder.getTarget(builder);
        this.centerCrop = Builder.getCenterCrop(builder);
        this.aspectRatio = Builder.getAspectRatio(builder);
        this.placeholderRes = Builder.getPlaceholderRes(builder);
        this.cacheInMemory = Builder.getCacheInMemory(builder);

        this.cacheFile = builder.cacheFile;
        this.errorResId = builder.errorResId;
        this.loadListener = builder.loadListener;
        this.headers = Builder.getHeaders(builder);
        this.callback = builder.callback;

        this.sampleSize = builder.sampleSize;
        this.quality = builder.quality;
        this.priority = builder.priority;
        this.timeoutMs = builder.timeoutMs;
    }

    /**
     * A builder can be reused: each build snapshots the current values, so setter calls made
     * afterwards affect only requests built later.
     */
    public static class Builder {
        private Context context;
        private boolean cacheInMemory;
        private String url;
        private int width;
        private int height;
        private int placeholderRes;
        public int sampleSize;
        public int quality;
        public int priority;
        public int errorResId;
        private float aspectRatio;
        private boolean centerCrop;
        public ImageLoader.EmptyLoadListener loadListener;
        public int timeoutMs;
        public File cacheFile;
        public ProgressListener callback;
        private ImageView target;
        private String[] headers;

        /**
         * sampleSize, quality, priority and timeoutMs are stored as given, with no range checks;
         * their interpretation is left to the engine.
         */
        public Builder setSampleSize(int i) {
            this.sampleSize = i;
            return this;
        }

        public Builder setCacheInMemory(boolean z) {
            this.cacheInMemory = z;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTarget(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * These static accessors take the builder as an argument so the outer class can read its
         * private fields; they change nothing.
         */
        public static String getUrl(Builder request) {
            return request.url;
        }

        public static boolean getCacheInMemory(Builder request) {
            return request.cacheInMemory;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setErrorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }


        public Builder setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setCacheFile(final File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder setCallback(final ProgressListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setPlaceholderRes(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public static boolean getCenterCrop(Builder request) {
            return request.centerCrop;
        }

        public static float getAspectRatio(Builder request) {
            return request.aspectRatio;
        }

        public static ImageView getTarget(Builder request) {
            return request.target;
        }

        public static Context getContext(Builder request) {
            return request.context;
        }

        public Builder setLoadListener(ImageLoader.EmptyLoadListener listener) {
            this.loadListener = listener;
            return this;
        }

        public Builder setTimeoutMs(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public static int getWidth(Builder request) {
            return request.width;
        }

        public static int getHeight(Builder request) {
            return request.height;
        }

        public static int getPlaceholderRes(Builder request) {
            return request.placeholderRes;
        }

        public Builder setHeaders(String[] headers) {
            this.headers = headers;
            return this;
        }

        public static String[] getHeaders(Builder request) {
            return request.headers;
        }

        /**
         * Returns a new ImageRequest on every call without checking its values, so an unset URL
         * reaches the engine as null.
         */
        public ImageRequest build(){
            return new ImageRequest(this);
        }
    }
}
