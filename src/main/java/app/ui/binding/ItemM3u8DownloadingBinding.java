/*
 * Holds the eight views of the item_m3u8_downloading layout: a selection check box, an image, a
 * progress bar, text views and the containers around them. The inflate overloads build the tree
 * from R.layout.item_m3u8_downloading, and bind wraps an existing tree. Both end in
 * ViewDataBinding helpers that return the concrete subclass. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the overloads that take one,
 * so each attach choice is written once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

import com.android.library.YLCircleImageView;

public abstract class ItemM3u8DownloadingBinding extends ViewDataBinding {

    @NonNull
    public final YLCircleImageView avatar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final CheckBox select;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView title;

    /**
     * A subclass must supply the views in this parameter order, which is neither the field order
     * nor alphabetical. Passing two views of the same type in swapped positions would still
     * compile, for example title and status, which are both TextViews. The fields would then point
     * at the wrong widgets.
     */
    public ItemM3u8DownloadingBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox select, YLCircleImageView avatar, RelativeLayout itemLayout, ImageView icon
            , TextView title, FrameLayout container, TextView status, ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.select = select;
        this.avatar = avatar;
        this.itemLayout = itemLayout;
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.status = status;
        this.progress = progress;
    }

    @NonNull
    public static ItemM3u8DownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return ItemM3u8DownloadingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemM3u8DownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach. The root gets no parent layout params, and
        // the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_m3u8_downloading, null, false, bindingComponent);
    }

    @NonNull
    public static ItemM3u8DownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return ItemM3u8DownloadingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemM3u8DownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root, so a null root is only
        // usable with false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_m3u8_downloading, root, attachToRoot, bindingComponent);
    }

    public static ItemM3u8DownloadingBinding bind(@NonNull View root) {
        return ItemM3u8DownloadingBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemM3u8DownloadingBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Returns a result only if the mapper resolves R.layout.item_m3u8_downloading to this
        // binding type, since the result is cast.
        return (ItemM3u8DownloadingBinding) bind(bindingComponent, root, R.layout.item_m3u8_downloading);
    }

}
