/*
 * Holds ten views of the item_mydownload layout: text views for the title, subtitle, status,
 * progress text and size, plus a progress bar, an icon and three layouts. The inflate overloads
 * build the tree from R.layout.item_mydownload, and bind wraps a tree that already exists. Both
 * routes end in ViewDataBinding helpers that return the concrete subclass. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to those that take it,
 * so the layout id and attach handling live only in the four-argument inflate and in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class ItemMydownloadBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout deleteLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView size;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The parameter order differs from the field order, and a subclass must follow it exactly.
     * Five parameters are TextViews (title, subtitle, status, progressText and size), so swapping
     * any two of them would compile. The fields would then refer to the wrong views.
     */
    public ItemMydownloadBinding(Object bindingComponent, View root, int localFieldCount
            , TextView title, TextView subtitle, RelativeLayout itemLayout, LinearLayout actionLayout
            , ImageView icon, TextView status, TextView progressText, LinearLayout deleteLayout, TextView size
            , ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.itemLayout = itemLayout;
        this.actionLayout = actionLayout;
        this.icon = icon;
        this.status = status;
        this.progressText = progressText;
        this.deleteLayout = deleteLayout;
        this.size = size;
        this.progress = progress;
    }

    @NonNull
    public static ItemMydownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and forwards.
        return ItemMydownloadBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMydownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the tree is returned detached and without parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mydownload, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMydownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and supplies only the default component.
        return ItemMydownloadBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMydownloadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // A non-null root lets the new tree use that parent's layout params. With attachToRoot
        // true, the tree is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mydownload, root, attachToRoot, bindingComponent);
    }

    public static ItemMydownloadBinding bind(@NonNull View root) {
        return ItemMydownloadBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMydownloadBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when the mapper resolves R.layout.item_mydownload to this binding
        // type.
        return (ItemMydownloadBinding) bind(bindingComponent, root, R.layout.item_mydownload);
    }

}
