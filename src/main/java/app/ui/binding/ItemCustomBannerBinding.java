/*
 * Holds the image and the text view of the item_custom_banner layout and provides ways to create
 * or attach them. The inflate overloads build the tree from R.layout.item_custom_banner, and bind
 * wraps a view tree that already exists. Every overload ends in a ViewDataBinding helper that
 * returns the concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the ones that take it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class ItemCustomBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView title;

    /**
     * A subclass passes the image first and the title second, matching this parameter order.
     */
    public ItemCustomBannerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView img,
            TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.title = title;
    }

    @NonNull
    public static ItemCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and forwards.
        return ItemCustomBannerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_banner, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCustomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return ItemCustomBannerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // A non-null root lets the inflater use that parent's layout params. Passing true for
        // attachToRoot also adds the new tree to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_banner, root, attachToRoot, bindingComponent);
    }

    public static ItemCustomBannerBinding bind(@NonNull View root) {
        return ItemCustomBannerBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomBannerBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Succeeds only when the mapper resolves R.layout.item_custom_banner to this binding type,
        // since the result is cast.
        return (ItemCustomBannerBinding) bind(bindingComponent, root, R.layout.item_custom_banner);
    }

}
