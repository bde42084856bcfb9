/*
 * Exposes the main screen's bottom navigation bar and its frame container as final fields and
 * provides static ways to inflate activity_main or bind an existing view of it. The short
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions. Those versions call inflateInternal or bind with R.layout.activity_main and cast the
 * result to this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.FrameLayout mainContainer;

    /**
     * A subclass passes the two views it has located, navigation first and container second, and
     * both are stored unchanged.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , android.widget.FrameLayout mainContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.mainContainer = mainContainer;
    }
    /**
     * When attachToRoot is true the inflated tree is added to root immediately; when false root
     * only supplies layout parameters.
     */
    @NonNull
    public static MainActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainActivityBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        return inflateView(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller usually hands the result's root view to
        // setContentView or a container.
        return (MainActivityBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    /**
     * Intended for a view already inflated from activity_main; bind resolves the binding type from
     * that layout id.
     */
    public static MainActivityBinding bindView(@NonNull android.view.View view) {
        return bindView(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (MainActivityBinding)bind(component, view, R.layout.activity_main);
    }
}
