/*
 * Keeps the ConstraintLayout root and a VideoPlayer from the activity_tv layout as final public
 * fields. Static methods inflate that layout or bind a view already inflated from it. The short
 * overloads add DataBindingUtil.getDefaultComponent(), and every path calls inflateInternal or
 * bind with R.layout.activity_tv and casts the result.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class TvActivityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The player's type comes from a separate video library, so the layout must declare that exact
     * class for the cast in a subclass to hold.
     */
    @NonNull
    public final com.yc.video.player.VideoPlayer videoPlayer;

    /**
     * Root first, player second; fields are filled in argument order.
     */
    public TvActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.yc.video.player.VideoPlayer videoPlayer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.videoPlayer = videoPlayer;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view.
     */
    @NonNull
    public static TvActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TvActivityBinding)inflateInternal(inflater, R.layout.activity_tv, root, attachToRoot, component);
    }
    @NonNull
    public static TvActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        return inflateView(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: null root and no attachment.
        return (TvActivityBinding)inflateInternal(inflater, R.layout.activity_tv, null, false, component);
    }
    /**
     * Works only on a view inflated from activity_tv, since bind keys on that layout id.
     */
    public static TvActivityBinding bindView(@NonNull android.view.View view) {
        return bindView(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvActivityBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (TvActivityBinding)bind(component, view, R.layout.activity_tv);
    }
}
