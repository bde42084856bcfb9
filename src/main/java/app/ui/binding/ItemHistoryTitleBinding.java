/*
 * Holds the single title text view of the item_history_title layout. The inflate overloads build
 * the tree from R.layout.item_history_title, and bind wraps an existing view. Both paths end in
 * ViewDataBinding helpers that return the concrete subclass. The forms without a component
 * argument supply DataBindingUtil's default component and delegate to the forms that accept one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class ItemHistoryTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    /**
     * The title view arrives already resolved, and the superclass receives the root and
     * localFieldCount.
     */
    public ItemHistoryTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return ItemHistoryTitleBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag leave the new tree unattached for the caller to
        // place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_title, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return ItemHistoryTitleBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must be non-null so the inflated view has a parent to
        // join.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_title, root, attachToRoot, bindingComponent);
    }

    public static ItemHistoryTitleBinding bind(@NonNull View root) {
        return ItemHistoryTitleBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryTitleBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast depends on the mapper resolving this layout id to the history-title binding
        // type.
        return (ItemHistoryTitleBinding) bind(bindingComponent, root, R.layout.item_history_title);
    }

}
