/*
 * Holds the views of the fragment_user layout and offers static ways to obtain them. The inflate
 * overloads build a new view tree from R.layout.fragment_user, and bind wraps a view tree that
 * already exists. Both paths go through ViewDataBinding helpers, which return a concrete subclass
 * whose nine view fields are already filled. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so each layout and attach
 * choice is written in one place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class FragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout download;
    @NonNull
    public final LinearLayout feedback;
    @NonNull
    public final LinearLayout focus;
    @NonNull
    public final LinearLayout history;
    @NonNull
    public final LinearLayout score;
    @NonNull
    public final LinearLayout title;
    @NonNull
    public final TextView taskTitle;
    @NonNull
    public final LinearLayout update;
    @NonNull
    public final TextView version;

    /**
     * A subclass must pass the views in this parameter order, which differs from the field order
     * above. localFieldCount goes to the superclass, which sizes its tracking of observable fields
     * with it.
     */
    public FragmentUserBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout download, LinearLayout feedback, LinearLayout focus, LinearLayout history
            , LinearLayout score, LinearLayout title, TextView taskTitle, LinearLayout update, TextView version) {
        super(bindingComponent, root, localFieldCount);
        this.download = download;
        this.feedback = feedback;
        this.focus = focus;
        this.history = history;
        this.score = score;
        this.title = title;
        this.taskTitle = taskTitle;
        this.update = update;
        this.version = version;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default binding component, so callers only need an inflater.
        return FragmentUserBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new tree stays detached, and no parent
        // layout params are applied to its root. The caller must add the root to a container
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return FragmentUserBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // When attachToRoot is true, the inflated tree is added to root, so root must be non-null
        // in that case.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }

    public static FragmentUserBinding bind(@NonNull View root) {
        return FragmentUserBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast relies on the layout mapper returning the binding class for
        // R.layout.fragment_user. A view inflated from another layout would not produce this type.
        return (FragmentUserBinding) bind(bindingComponent, root, R.layout.fragment_user);
    }

}
