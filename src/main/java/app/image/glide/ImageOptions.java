/*
 * Supplies Glide request options as an ImageOptions subtype, so chained setters and shortcut
 * constructors keep returning ImageOptions instead of the base RequestOptions. Each static
 * with-method makes a fresh instance, applies one setting through the matching override, and
 * returns that unlocked instance for further chaining. The cachedOptions methods instead build one
 * instance per private static field on first call, apply a single transformation or flag, and lock
 * it with autoClone so every caller shares it. Every instance override calls the superclass and
 * casts the result, which is this object or a clone of it and so keeps the ImageOptions runtime
 * class.
 */
package app.image.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Cloneable lets the inherited clone and autoClone produce copies whose runtime class is still
 * ImageOptions, which is what makes every downcast below hold.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {
    /**
     * Returns one shared centerCrop instance; a caller who chains another setter onto it gets a
     * modified copy because of autoClone, so the shared one keeps only centerCrop.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsA() {
        // A null field is the only signal that nothing has been built yet. The field is assigned
        // only after autoClone has run, never before.
        if (recursiveRendererMap == null) {
            // The order matters: centerCrop runs first on the fresh, unlocked object, and
            // autoClone then locks it; calling autoClone first would make centerCrop return an
            // unlocked copy and the field would hold a mutable instance.
            recursiveRendererMap = new ImageOptions().centerCrop().autoClone();
        }
        // Every call after the first returns the same object reference.
        return recursiveRendererMap;
    }

    /**
     * This follows the same build-once pattern as cachedOptionsA, but it applies centerInside instead and
     * is stored in its own field.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsB() {
        if (recursiveRendererProvider == null) {
            // centerInside scales the image down to fit within the target without cropping, unlike
            // the centerCrop instance in cachedOptionsA.
            recursiveRendererProvider = new ImageOptions().centerInside().autoClone();
        }
        return recursiveRendererProvider;
    }

    /**
     * This follows the same build-once pattern, applying circleCrop.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsC() {
        if (recursiveRendererHolder == null) {
            recursiveRendererHolder = new ImageOptions().circleCrop().autoClone();
        }
        return recursiveRendererHolder;
    }

    /**
     * Each with-method below follows one rule: new ImageOptions() is not locked, so the setter
     * mutates it in place and the call returns that same new object.
     */
    @CheckResult
    @NonNull
    public static ImageOptions withDecodeClass(@NonNull Class<?> resourceClass) {
        // Sets the resource class Glide decodes into, for example Bitmap.class or Drawable.class.
        return new ImageOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionA(@NonNull DiskCacheStrategy strategy) {
        // Chooses which of the original and transformed data Glide keeps in its disk cache.
        return new ImageOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionB(@NonNull DownsampleStrategy priority) {
        // The parameter is named priority but holds a DownsampleStrategy, which decides how a
        // large source is scaled down while decoding.
        return new ImageOptions().downsample(priority);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withIntValue(@IntRange(from = 0, to = 100) int quality) {
        // The 0 to 100 range is an annotation only; the value is passed to encodeQuality as given.
        return new ImageOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDrawable(@Nullable Drawable drawable) {
        // A null drawable is allowed by the annotation and passed to error as is.
        return new ImageOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDrawableRes(@DrawableRes int resourceId) {
        // Uses the resource id form of error, which Glide resolves to a drawable when it is
        // needed.
        return new ImageOptions().error(resourceId);
    }

    /**
     * The lower bound of 0 is an annotation only. A negative long still reaches frame unchanged.
     */
    @CheckResult
    @NonNull
    public static ImageOptions withLongValue(@IntRange(from = 0) long value) {
        return new ImageOptions().frame(value);
    }

    /**
     * This follows the same build-once pattern, applying fitCenter and storing the result in
     * rendererHolder.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsD() {
        if (rendererHolder == null) {
            // fitCenter scales to fit inside the target while keeping the aspect ratio.
            rendererHolder = new ImageOptions().fitCenter().autoClone();
        }
        return rendererHolder;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionC(@NonNull DecodeFormat key) {
        // The parameter is named key but holds the DecodeFormat passed to format.
        return new ImageOptions().format(key);
    }

    /**
     * This follows the same build-once pattern, applying dontAnimate.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsE() {
        if (thirdPartyRendererProvider == null) {
            // dontAnimate turns off animated playback, such as for GIF sources.
            thirdPartyRendererProvider = new ImageOptions().dontAnimate().autoClone();
        }
        return thirdPartyRendererProvider;
    }

    /**
     * This follows the same build-once pattern, applying dontTransform.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsF() {
        if (firstRendererProvider == null) {
            // dontTransform clears any transformation, so the cached instance carries none.
            firstRendererProvider = new ImageOptions().dontTransform().autoClone();
        }
        return firstRendererProvider;
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions withPair(@NonNull Option<T> option, @NonNull T value) {
        // Stores one typed option and its value; the generic T ties the value's type to the
        // option.
        return new ImageOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withIntA(int option) {
        // Glide applies a single size to both dimensions, so withIntA(200) asks for a 200 by 200
        // target.
        return new ImageOptions().override(option);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSize(int width, int height) {
        // Width and height are passed in that order, so withSize(300, 150) requests 300 wide by
        // 150 high.
        return new ImageOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDrawableResA(@DrawableRes int drawableRes) {
        // Sets the placeholder shown while a load is running, given as a resource id.
        return new ImageOptions().placeholder(drawableRes);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDrawableB(@Nullable Drawable drawable) {
        // A null placeholder drawable is passed through as is.
        return new ImageOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionD(@NonNull Priority option) {
        return new ImageOptions().priority(option);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionE(@NonNull Key downsampleStrategy) {
        // The parameter is named downsampleStrategy but is a Key; it is added to the cache key so
        // loads with different keys are cached apart.
        return new ImageOptions().signature(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFloat(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Glide rejects a multiplier below 0 or above 1 with IllegalArgumentException; 0.5
        // requests half the target width and height.
        return new ImageOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withBoolean(boolean skip) {
        // true makes the load bypass the in-memory cache.
        return new ImageOptions().skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withIntB(@IntRange(from = 0) int timeout) {
        return new ImageOptions().timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTransform(@NonNull Transformation<Bitmap> transformation) {
        // A single Bitmap transformation applied to the decoded image.
        return new ImageOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFormat(@NonNull Bitmap.CompressFormat option) {
        // Sets the Bitmap.CompressFormat used when encoding transformed results.
        return new ImageOptions().encodeFormat(option);
    }

    /**
     * The overrides from here on only narrow the return type; each calls the superclass setter and
     * casts, which is safe because the result is this object or its clone.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalCircleCrop() {
        return (ImageOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions placeholder(@Nullable Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions placeholder(@DrawableRes int drawableRes) {
        return (ImageOptions) super.placeholder(drawableRes);
    }

    // The one setter the first commit's list leaves without an override; withOptionD needs it.
    @Override
    @NonNull
    @CheckResult
    public ImageOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // The generic Y must match between the option and its value, as in withPair.
        return (ImageOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions signature(@NonNull Key downsampleStrategy) {
        return (ImageOptions) super.signature(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions timeout(@IntRange(from = 0) int timeout) {
        return (ImageOptions) super.timeout(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions transform(@NonNull Class<Y> decoded, @NonNull Transformation<Y> transformation) {
        // Applies the transformation only to resources decoded as the given class.
        return (ImageOptions) super.transform(decoded, transformation);
    }

    @Override
    @Deprecated
    @NonNull
    @SafeVarargs
    @CheckResult
    public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformation) {
        return (ImageOptions) super.transforms(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions useUnlimitedSourceGeneratorsPool(boolean skip) {
        // The parameter is named skip but switches on the unlimited pool of source generators.
        return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions useAnimationPool(boolean skip) {
        // The parameter is named skip but switches on the animation executor pool.
        return (ImageOptions) super.useAnimationPool(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions optionalTransform(@NonNull Class<Y> decoded, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.optionalTransform(decoded, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Like transform, but Glide skips the transformation instead of failing when no matching
        // decoded type is found.
        return (ImageOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @SafeVarargs
    @CheckResult
    public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions onlyRetrieveFromCache(boolean skip) {
        // true limits the load to cached results, so nothing is fetched from the source.
        return (ImageOptions) super.onlyRetrieveFromCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    /**
     * Locks this instance and marks it so that later setters copy it first, which the
     * cachedOptions methods rely on to keep their shared instances unchanged.
     */
    @Override
    @NonNull
    public ImageOptions autoClone() {
        return (ImageOptions) super.autoClone();
    }

    /**
     * clone returns a new unlocked copy, so changes made to it never reach the instance it was
     * copied from.
     */
    @Override
    @CheckResult
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    /**
     * After lock without autoClone, any further setter on this instance throws
     * IllegalStateException.
     */
    @Override
    @NonNull
    public ImageOptions lock() {
        return (ImageOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions format(@NonNull DecodeFormat key) {
        return (ImageOptions) super.format(key);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions frame(@IntRange(from = 0) long timeout) {
        // The parameter is named timeout but is the frame time passed to frame, selecting which
        // video frame is decoded.
        return (ImageOptions) super.frame(timeout);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions disallowHardwareConfig() {
        // Keeps Glide from decoding into hardware bitmaps for this request.
        return (ImageOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions downsample(@NonNull DownsampleStrategy priority) {
        return (ImageOptions) super.downsample(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions dontTransform() {
        return (ImageOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageOptions) super.encodeQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions error(@DrawableRes int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions error(@Nullable Drawable drawable) {
        return (ImageOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions fallback(@DrawableRes int resourceId) {
        return (ImageOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions fallback(@Nullable Drawable drawable) {
        return (ImageOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions theme(@Nullable Resources.Theme theme) {
        return (ImageOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Copies the settings that are set on requestOptions onto this instance, so later applied
        // values win.
        return (ImageOptions) super.apply(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions override(int errorId) {
        // The parameter is named errorId but is the single size used for both width and height.
        return (ImageOptions) super.override(errorId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions skipMemoryCache(boolean skipMemoryCache) {
        // Instance form of the flag that withBoolean sets.
        return (ImageOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions circleCrop() {
        // circleCrop crops the image to a circle, as used by cachedOptionsC.
        return (ImageOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    // Shared instances, created and locked on first use by the cachedOptions methods.
    private static ImageOptions recursiveRendererMap;
    /**
     * Each of these fields stays null until its cachedOptions method first runs, and from then on
     * holds the same locked instance.
     */
    private static ImageOptions recursiveRendererProvider;
    private static ImageOptions recursiveRendererHolder;
    private static ImageOptions rendererHolder;
    private static ImageOptions thirdPartyRendererProvider;
    private static ImageOptions firstRendererProvider;
}
