/*
 * Holds the five views of the activity_start layout, including its FrameLayout root, as final
 * public fields. Static methods either inflate that layout or bind a view already built from it.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent(), and all paths
 * end in inflateInternal or bind with R.layout.activity_start followed by a cast to this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class StartActivityBinding extends ViewDataBinding {

    /**
     * Unlike the bindings that keep their root privately, this root is public, so callers can
     * reach the FrameLayout directly.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final android.widget.TextView tvLoad;
    @NonNull
    public final android.widget.TextView tvStart;

    /**
     * Subclasses must pass the root first and then the four child views in the declared order,
     * because fields are assigned by position.
     */
    public StartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , android.widget.ImageView ivImage
        , android.widget.RelativeLayout loadingLayout
        , android.widget.TextView tvLoad
        , android.widget.TextView tvStart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivImage = ivImage;
        this.loadingLayout = loadingLayout;
        this.tvLoad = tvLoad;
        this.tvStart = tvStart;
    }
    /**
     * Inflates into root; with attachToRoot false the parent only contributes layout parameters.
     */
    @NonNull
    public static StartActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StartActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StartActivityBinding)inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
    }
    @NonNull
    public static StartActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        return inflateView(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant that inflates without a parent or attachment.
     */
    @Deprecated
    @NonNull
    public static StartActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (StartActivityBinding)inflateInternal(inflater, R.layout.activity_start, null, false, component);
    }
    /**
     * The view must be the root of an activity_start layout for bind to produce this binding.
     */
    public static StartActivityBinding bindView(@NonNull android.view.View view) {
        return bindView(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StartActivityBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (StartActivityBinding)bind(component, view, R.layout.activity_start);
    }
}
