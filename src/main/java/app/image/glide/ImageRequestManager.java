package app.image.glide;

import OooO0oO.OooO0Oo.OooO00o.OooO0o_2;
import OooO0oO.OooO0Oo.OooO00o.OooOo;
import OooO0oO.OooO0Oo.OooO00o.Oooo0OO.Oooo0O0.OooO0oo.o0000oo;
import OooO0oO.OooO0Oo.OooO00o.Oooo0o0.o000oOoO;
import OooO0oO.OooO0Oo.OooO00o.Oooo0o0.oo000o;
import OooO0oO.OooO0Oo.OooO00o.Oooo0oo.o0O0O00;
import OooO0oO.OooO0Oo.OooO00o.Oooo0oo.oo0o0Oo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

/**
 * Glide 请求管理器
 */
public class ImageRequestManager extends OooOo {


    /**
     * Passes all four arguments to the superclass unchanged.
     */
    public ImageRequestManager(@NonNull OooO0o_2 glide, @NonNull o000oOoO lifecycle, @NonNull oo000o treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void OoooOOO(@NonNull o0O0O00 requestOptions) {
        // Options that are already ImageOptions go through as they are; any other kind is handed
        // to a new ImageOptions via OooO00o, and that result is passed on.
        if (requestOptions instanceof ImageOptions) {
            super.OoooOOO(requestOptions);
        } else {
            super.OoooOOO(new ImageOptions().OooO00o(requestOptions));
        }
    }

    /**
     * Return types are narrowed to this class so chained calls stay typed without casts at the
     * call site.
     */
    @NonNull
    @Override
    public ImageRequestManager OooOOo0(oo0o0Oo<Object> lis) {
        return (ImageRequestManager) super.OooOOo0(lis);
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager OooOOo(@NonNull o0O0O00 requestOptions) {
        return (ImageRequestManager) super.OooOOo(requestOptions);
    }

    /**
     * The overrides below cast superclass results to ImageRequestBuilder. Those casts hold only
     * while the results are ImageRequestBuilder instances, which this factory returns.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> OooOOoo(@NonNull Class<ResourceType> resourceClass) {
        // OooooOo and Oooooo0 are the superclass's own fields and are handed to every builder.
        return new ImageRequestBuilder<>(OooooOo, this, resourceClass, Oooooo0);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Bitmap> OooOo00() {
        return (ImageRequestBuilder<Bitmap>) super.OooOo00();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> OooOo0() {
        return (ImageRequestBuilder<Drawable>) super.OooOo0();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<o0000oo> OooOo0o() {
        return (ImageRequestBuilder<o0000oo>) super.OooOo0o();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<File> OooOo0O() {
        return (ImageRequestBuilder<File>) super.OooOo0O();
    }

    /**
     * Takes any model but yields a File builder, unlike OooOOO, which yields a Drawable builder
     * for the same argument type.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<File> OooOoO(@Nullable Object obj) {
        return (ImageRequestBuilder<File>) super.OooOoO(obj);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<File> OooOoOO() {
        return (ImageRequestBuilder<File>) super.OooOoOO();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> OooO0OO(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.OooO0OO(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> OooO0o0(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.OooO0o0(file);
    }

    /**
     * The Integer may be a drawable or a raw resource id.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> OooOOOO(@Nullable @DrawableRes @RawRes Integer integer) {
        return (ImageRequestBuilder<Drawable>) super.OooOOOO(integer);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> OooOOO(@Nullable Object obj) {
        return (ImageRequestBuilder<Drawable>) super.OooOOO(obj);
    }

    /**
     * Synchronized like OooOOo, which also takes request options.
     */
    @NonNull
    @Override
    public synchronized ImageRequestManager OoooOO0(@NonNull o0O0O00 requestOptions) {
        return (ImageRequestManager) super.OoooOO0(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> OooO0Oo(@Nullable byte[] model) {
        return (ImageRequestBuilder<Drawable>) super.OooO0Oo(model);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> OooOO0O(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.OooOO0O(bitmap);
    }

    /**
     * Kept for URL callers; it still routes through the superclass and yields a Drawable builder.
     */
    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder<Drawable> OooO0O0(@Nullable URL url) {
        return (ImageRequestBuilder<Drawable>) super.OooO0O0(url);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> OooO0o(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.OooO0o(drawable);
    }

}
