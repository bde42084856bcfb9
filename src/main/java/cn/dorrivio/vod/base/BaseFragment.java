package cn.dorrivio.vod.base;

import OooO0oO.OooO0oo.OooO00o.o0Oo0oo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Subclasses get initListeners before initViews, so listener setup must not rely on views that
 * initViews assigns.
 */
public abstract class BaseFragment extends Fragment {

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                // Runs before either subclass hook.
                o0Oo0oo.o00O0oOO(this).o0000();
                initListeners();
                initViews();
        }

        public abstract void initViews();

        public abstract void initListeners();

}
