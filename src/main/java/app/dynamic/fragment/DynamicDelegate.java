package app.dynamic.fragment;

import app.dynamic.annotations.PublicApi;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

@PublicApi
public interface DynamicDelegate {
    @PublicApi
    void onDestroy();

    @PublicApi
    void onStop();

    @PublicApi
    void onPause();

    @PublicApi
    void onStart();

    @PublicApi
    void onInflate(
            @RecentlyNonNull Activity activity, @RecentlyNonNull Bundle attrs, @Nullable Bundle savedInstanceState);

    /**
     * Creates the view of the delegate.
     *
     * @param inflater The LayoutInflater used to inflate views.
     * @param container The parent view, if any.
     * @param savedInstanceState Saved state, if any.
     *
     * @return The created view.
     */
    @PublicApi
    @RecentlyNonNull
    View onCreateView(
            @RecentlyNonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    @PublicApi
    void onStartup();

    /**
     * Called only while a delegate exists; low-memory calls made before that are not replayed.
     */
    @PublicApi
    void onLowMemory();

    @PublicApi
    void onCreate(@Nullable Bundle savedInstanceState);

    @PublicApi
    void onResume();

    @PublicApi
    void onSaveInstanceState(@RecentlyNonNull Bundle dest);
}
