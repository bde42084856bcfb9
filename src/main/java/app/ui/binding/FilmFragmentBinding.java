/*
 * Holds typed references to five views of the fragment_film layout and offers static ways to
 * obtain them, either by inflating that layout or by attaching to a view already inflated from it.
 * Every entry point ends in inflateInternal or bind with R.layout.fragment_film and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take one. The view fields
 * are final and a subclass constructor assigns them once, after it has located the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class FilmFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.ImageView ivScreenSeek;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Views are matched to fields only by argument position, so a subclass must pass them in
     * exactly this order; _localFieldCount goes to ViewDataBinding, which uses it to size its
     * tracking of observed fields.
     */
    public FilmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View emptyView
        , android.widget.ImageView ivScreenSeek
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.LinearLayout titleLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivScreenSeek = ivScreenSeek;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }
    /**
     * With attachToRoot false the parent only lends layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FilmFragmentBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilmFragmentBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal returning the binding registered for the
        // fragment_film layout id.
        return (FilmFragmentBinding)inflateInternal(inflater, R.layout.fragment_film, root, attachToRoot, component);
    }
    @NonNull
    public static FilmFragmentBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        return inflateView(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilmFragmentBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the root view gets no parent-derived layout parameters
        // until it is added somewhere.
        return (FilmFragmentBinding)inflateInternal(inflater, R.layout.fragment_film, null, false, component);
    }
    /**
     * bind looks up the binding by the fragment_film id, so the view passed in has to be the root
     * of that layout.
     */
    public static FilmFragmentBinding bindView(@NonNull android.view.View view) {
        return bindView(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilmFragmentBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (FilmFragmentBinding)bind(component, view, R.layout.fragment_film);
    }
}
