package app.image.glide;

import OooO0oO.OooO0Oo.OooO00o.OooOOOO_2;
import OooO0oO.OooO0Oo.OooO00o.Oooo0OO.OooO0O0;
import OooO0oO.OooO0Oo.OooO00o.Oooo0OO.OooOO0_2;
import OooO0oO.OooO0Oo.OooO00o.Oooo0OO.OooOOO0_2;
import OooO0oO.OooO0Oo.OooO00o.Oooo0OO.Oooo000;
import OooO0oO.OooO0Oo.OooO00o.Oooo0OO.Oooo00o.o0Oo0oo;
import OooO0oO.OooO0Oo.OooO00o.Oooo0OO.Oooo0O0.OooO0Oo.o000oOoO;
import OooO0oO.OooO0Oo.OooO00o.Oooo0oo.o0O0O00;
import OooO0oO.OooO0Oo.OooO00o.Oooo0oo.oo000o;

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
 * Every override here calls the inherited method and casts its result, so a chain started from one
 * of the factories keeps the type ImageOptions. Each cast holds only while the inherited method
 * returns an instance of this class; anything else throws ClassCastException at the call site.
 */
public final class ImageOptions extends o0O0O00 implements Cloneable {
    /**
     * The first call builds the instance and stores it, and every later call returns that same
     * object. Any change made to it is seen by every other caller, so take a clone() before
     * adjusting it.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsA() {
        // A null field is the only signal that nothing has been built yet. The field is assigned
        // only after OooO0oO has run, never before.
        if (recursiveRendererMap == null) {
            recursiveRendererMap = new ImageOptions().OooO0oo().OooO0oO();
        }
        return recursiveRendererMap;
    }

    /**
     * This follows the same build-once pattern as cachedOptionsA, but it applies OooO instead and
     * is stored in its own field.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsB() {
        if (recursiveRendererProvider == null) {
            recursiveRendererProvider = new ImageOptions().OooO().OooO0oO();
        }
        return recursiveRendererProvider;
    }

    /**
     * This follows the same build-once pattern, applying OooOO0.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsC() {
        if (recursiveRendererHolder == null) {
            recursiveRendererHolder = new ImageOptions().OooOO0().OooO0oO();
        }
        return recursiveRendererHolder;
    }

    /**
     * Unlike the cachedOptions methods, every factory from here on returns a new instance with one
     * setting applied. Nothing is kept between calls.
     */
    @CheckResult
    @NonNull
    public static ImageOptions withDecodeClass(@NonNull Class<?> resourceClass) {
        return new ImageOptions().OooOOo0(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionA(@NonNull o0Oo0oo strategy) {
        return new ImageOptions().OooOOoo(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionB(@NonNull o000oOoO priority) {
        return new ImageOptions().OooOo0o(priority);
    }

    /**
     * The 0 to 100 range comes only from the annotation, which lint checks. Nothing in this method
     * rejects a value outside it.
     */
    @CheckResult
    @NonNull
    public static ImageOptions withIntValue(@IntRange(from = 0, to = 100) int quality) {
        return new ImageOptions().OooOoO0(quality);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDrawable(@Nullable Drawable drawable) {
        return new ImageOptions().OooOoOO(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDrawableRes(@DrawableRes int resourceId) {
        return new ImageOptions().OooOoO(resourceId);
    }

    /**
     * The lower bound of 0 is an annotation only. A negative long still reaches Oooo00o unchanged.
     */
    @CheckResult
    @NonNull
    public static ImageOptions withLongValue(@IntRange(from = 0) long value) {
        return new ImageOptions().Oooo00o(value);
    }

    /**
     * This follows the same build-once pattern, applying OooOooO and storing the result in
     * rendererHolder.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsD() {
        if (rendererHolder == null) {
            rendererHolder = new ImageOptions().OooOooO().OooO0oO();
        }
        return rendererHolder;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionC(@NonNull OooO0O0 key) {
        return new ImageOptions().Oooo00O(key);
    }

    /**
     * This follows the same build-once pattern, applying OooOo00.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsE() {
        if (thirdPartyRendererProvider == null) {
            thirdPartyRendererProvider = new ImageOptions().OooOo00().OooO0oO();
        }
        return thirdPartyRendererProvider;
    }

    /**
     * This follows the same build-once pattern, applying OooOo0O.
     */
    @CheckResult
    @NonNull
    public static ImageOptions cachedOptionsF() {
        if (firstRendererProvider == null) {
            firstRendererProvider = new ImageOptions().OooOo0O().OooO0oO();
        }
        return firstRendererProvider;
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions withPair(@NonNull OooOOO0_2<T> option, @NonNull T value) {
        return new ImageOptions().o00000oo(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withIntA(int option) {
        return new ImageOptions().o000000o(option);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSize(int width, int height) {
        return new ImageOptions().o00000(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDrawableResA(@DrawableRes int drawableRes) {
        return new ImageOptions().o00000O0(drawableRes);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDrawableB(@Nullable Drawable drawable) {
        return new ImageOptions().o00000O(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionD(@NonNull OooOOOO_2 option) {
        return new ImageOptions().o00000OO(option);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOptionE(@NonNull OooOO0_2 downsampleStrategy) {
        return new ImageOptions().o0000(downsampleStrategy);
    }

    /**
     * The 0 to 1 bound is checked only by lint. At runtime the float is passed through as given,
     * for example 0.5f.
     */
    @CheckResult
    @NonNull
    public static ImageOptions withFloat(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return new ImageOptions().o0000O00(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withBoolean(boolean skip) {
        return new ImageOptions().o0000oo(skip);
    }

    /**
     * The lower bound of 0 is an annotation only, as with withLongValue. Negative ints are not
     * filtered here.
     */
    @CheckResult
    @NonNull
    public static ImageOptions withIntB(@IntRange(from = 0) int timeout) {
        return new ImageOptions().o0000O0(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTransform(@NonNull Oooo000<Bitmap> transformation) {
        return new ImageOptions().o0000O0O(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFormat(@NonNull Bitmap.CompressFormat option) {
        return new ImageOptions().OooOo(option);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0Oo0oo() {
        return (ImageOptions) super.o0Oo0oo();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o00000(int width, int height) {
        return (ImageOptions) super.o00000(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o00000O(@Nullable Drawable drawable) {
        return (ImageOptions) super.o00000O(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o00000O0(@DrawableRes int drawableRes) {
        return (ImageOptions) super.o00000O0(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions o00000oo(@NonNull OooOOO0_2<Y> option, @NonNull Y value) {
        return (ImageOptions) super.o00000oo(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0000(@NonNull OooOO0_2 downsampleStrategy) {
        return (ImageOptions) super.o0000(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0000O00(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.o0000O00(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0000O0(@IntRange(from = 0) int timeout) {
        return (ImageOptions) super.o0000O0(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0000O0O(@NonNull Oooo000<Bitmap> transformation) {
        return (ImageOptions) super.o0000O0O(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions o0000OO0(@NonNull Class<Y> decoded, @NonNull Oooo000<Y> transformation) {
        return (ImageOptions) super.o0000OO0(decoded, transformation);
    }

    @Override
    @Deprecated
    @NonNull
    @SafeVarargs
    @CheckResult
    public final ImageOptions o0000OOo(@NonNull Oooo000<Bitmap>... transformation) {
        return (ImageOptions) super.o0000OOo(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0000Oo(boolean skip) {
        return (ImageOptions) super.o0000Oo(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0000Oo0(boolean skip) {
        return (ImageOptions) super.o0000Oo0(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions o000000O(@NonNull Class<Y> decoded, @NonNull Oooo000<Y> transformation) {
        return (ImageOptions) super.o000000O(decoded, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o000OOo(@NonNull Oooo000<Bitmap> transformation) {
        return (ImageOptions) super.o000OOo(transformation);
    }

    @Override
    @NonNull
    @SafeVarargs
    @CheckResult
    public final ImageOptions o0000OOO(@NonNull Oooo000<Bitmap>... transformation) {
        return (ImageOptions) super.o0000OOO(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0ooOoO(boolean skip) {
        return (ImageOptions) super.o0ooOoO(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0OOO0o() {
        return (ImageOptions) super.o0OOO0o();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0OO00O() {
        return (ImageOptions) super.o0OO00O();
    }

    /**
     * This is the step every cachedOptions method applies last, just before storing its shared
     * instance.
     */
    @Override
    @NonNull
    public ImageOptions OooO0oO() {
        return (ImageOptions) super.OooO0oO();
    }

    /**
     * The return type is narrowed from the inherited clone. The cast depends on the inherited
     * clone keeping the runtime class of this object.
     */
    @Override
    @CheckResult
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @Override
    @NonNull
    public ImageOptions o0ooOOo() {
        return (ImageOptions) super.o0ooOOo();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions Oooo00O(@NonNull OooO0O0 key) {
        return (ImageOptions) super.Oooo00O(key);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions Oooo00o(@IntRange(from = 0) long timeout) {
        return (ImageOptions) super.Oooo00o(timeout);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions OooOOo() {
        return (ImageOptions) super.OooOOo();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions OooOOo0(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.OooOOo0(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOOoo(@NonNull o0Oo0oo strategy) {
        return (ImageOptions) super.OooOOoo(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOo(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.OooOo(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOo0o(@NonNull o000oOoO priority) {
        return (ImageOptions) super.OooOo0o(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOo0O() {
        return (ImageOptions) super.OooOo0O();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOoO0(@IntRange(from = 0, to = 100) int quality) {
        return (ImageOptions) super.OooOoO0(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOoO(@DrawableRes int resourceId) {
        return (ImageOptions) super.OooOoO(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOoOO(@Nullable Drawable drawable) {
        return (ImageOptions) super.OooOoOO(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOoo0(@DrawableRes int resourceId) {
        return (ImageOptions) super.OooOoo0(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOoo(@Nullable Drawable drawable) {
        return (ImageOptions) super.OooOoo(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOooO() {
        return (ImageOptions) super.OooOooO();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOo00() {
        return (ImageOptions) super.OooOo00();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooO0oo() {
        return (ImageOptions) super.OooO0oo();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0000oO(@Nullable Resources.Theme theme) {
        return (ImageOptions) super.o0000oO(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooO() {
        return (ImageOptions) super.OooO();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooO00o(@NonNull oo000o<?> requestOptions) {
        return (ImageOptions) super.OooO00o(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o000000o(int errorId) {
        return (ImageOptions) super.o000000o(errorId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions o0000oo(boolean skipMemoryCache) {
        return (ImageOptions) super.o0000oo(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions OooOO0() {
        return (ImageOptions) super.OooOO0();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions oo0o0Oo() {
        return (ImageOptions) super.oo0o0Oo();
    }

    // Shared instances, created and locked on first use by the cachedOptions methods.
    private static ImageOptions recursiveRendererMap;
    /**
     * Each field belongs to exactly one cachedOptions method and is written only by that method. A
     * field stays null until its method is first called.
     */
    private static ImageOptions recursiveRendererProvider;
    private static ImageOptions recursiveRendererHolder;
    private static ImageOptions rendererHolder;
    private static ImageOptions thirdPartyRendererProvider;
    private static ImageOptions firstRendererProvider;
}
