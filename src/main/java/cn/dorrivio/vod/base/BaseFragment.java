/*
 * Base for fragments that, once the view exists, apply ImmersionBar's default bar setup and then
 * call the two subclass hooks, listeners before views. Because initListeners runs first, anything
 * it touches must not depend on work that only initViews does.
 */
package cn.dorrivio.vod.base;

import com.gyf.immersionbar.ImmersionBar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends Fragment {

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                ImmersionBar.with(this).init();
                initListeners();
                initViews();
        }

        /** The activity that hosts this fragment. */
        public FragmentActivity getHostActivity() {
                return getActivity();
        }

        public abstract void initViews();

        public abstract void initListeners();

}
