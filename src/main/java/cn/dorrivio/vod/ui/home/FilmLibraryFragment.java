/*
 * Builds the film library screen as a tab strip backed by a ViewPager, using the first TypeBean of
 * the cached home type list. onCreateView inflates the binding, finds the empty view and calls
 * loadTypeList. That method reads the preference cache and falls back to the AppUtils cache.
 * setupTabs then registers with EventBus, turns each extend type into a title/id item for
 * FilmPagerAdapter and links the pager to the TabLayout. Its listener enlarges the selected tab's
 * label and records its index in the static currentTabPosition. When no data is found, the empty
 * view shows a message, and tapping it retries the whole load.
 */
package cn.dorrivio.vod.ui.home;

import app.ui.binding.FilmFragmentBinding;
import app.ui.decoration.FilmPagerAdapter;
import app.ui.select.SelectableItem;
import app.device.AppUtils;
import app.device.VodPrefs;

import com.gyf.immersionbar.ImmersionBar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseFragment;
import cn.dorrivio.vod.bean.ExtendTypesBean;
import cn.dorrivio.vod.bean.RefreshEvent;
import cn.dorrivio.vod.bean.TypeBean;
import cn.dorrivio.vod.ui.seek.SeekActivity;
import cn.dorrivio.vod.ui.widget.EmptyView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilmLibraryFragment extends BaseFragment {

    /**
     * Shared by every instance and written on each tab change. It starts at 0, matching the first
     * tab that setupTabs selects by hand.
     */
    public static volatile int currentTabPosition = 0;
    public FilmFragmentBinding binding;
    /**
     * Stays null until setupTypeList picks the first entry of a list.
     */
    private TypeBean typeBean = null;
    /**
     * The last tab and its label are kept so the old label can be scaled back to 1.0 when another
     * tab is chosen.
     */
    private TabLayout.Tab selectedTab;
    private View selectedTabView;
    private FilmPagerAdapter pagerAdapter;

    public EmptyView emptyView;

    /**
     * Runs both on view creation and when the empty view's retry is tapped.
     */
    private void loadTypeList() {
        setupTypeList(VodPrefs.getHomeCache());
    }

    private void setupTypeList(List<TypeBean> list) {
        // A null or empty preference cache falls back to the AppUtils cache. If that is also null,
        // the no-data message is shown and no tabs are built.
        if (list == null || list.size() == 0) {
            list = AppUtils.loadCachedHomeTypes(getHostActivity());
            if (list == null) {
                showEmptyMessage(getString(R.string.no_data));
                return;
            }
        }
        typeBean = list.get(0);
        // If the first entry has no extend types, it is swapped for the first item of the AppUtils
        // cache when that cache is non-empty. Otherwise it is kept, and setupTabs builds an empty
        // item list.
        if (typeBean.getType_extend() == null || typeBean.getType_extend().getTypes() == null) {
            List<?> cachedTypes = AppUtils.loadCachedHomeTypes(getHostActivity());
            if (cachedTypes != null && !cachedTypes.isEmpty()) {
                typeBean = (TypeBean) cachedTypes.get(0);
            }
        }
        setupTabs();
        if (typeBean != null && emptyView != null) emptyView.hide();
    }

    private void setupTabs() {
        // Registration comes before the null check, so it also happens when only the empty message
        // ends up shown.
        EventBus.getDefault().register(this);
        if (typeBean == null) {
            showEmptyMessage(getString(R.string.no_data));
            return;
        }

        List<SelectableItem> selectionItems = new ArrayList<>();
        if (typeBean.getType_extend() != null && typeBean.getType_extend().getTypes() != null) {
            for (int i = 0, size = typeBean.getType_extend().getTypes().size(); i < size; i++) {
                String name = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(i)).title;
                // The id is turned into text by concatenation, so an id of 3 becomes "3".
                String id = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(i)).id + "";
                selectionItems.add(new SelectableItem(name, id));
            }
        }
        pagerAdapter = new FilmPagerAdapter(getChildFragmentManager(), selectionItems, typeBean);
        binding.viewPager.setAdapter(pagerAdapter);
        // The tabs are created from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.e("选项卡切换！" + tab.toString());
                // A repeat of the current tab is ignored, so its label is not animated again.
                if (tab != selectedTab) {
                    selectedTab = tab;
                    if (selectedTabView != null) {
                        selectedTabView.animate().scaleX(1.0f).scaleY(1.0f).start();
                    }
                    LinearLayout tabLinearLayout = tab.view;
                    // Clipping is turned off so the label scaled to 1.3x can draw past the tab's
                    // bounds.
                    tabLinearLayout.setClipChildren(false);
                    tabLinearLayout.setClipToPadding(false);

                    // Enlarge the label of the newly selected tab
                    View tabView = tabLinearLayout.getChildAt(1);
                    tabView.animate().scaleX(1.3f).scaleY(1.3f).start();
                    currentTabPosition = tab.getPosition();
                    selectedTabView = tabView;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Adding the listener does not report the tab that is already selected. Calling it
        // directly makes the first tab's label start enlarged and sets currentTabPosition to 0.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null) {
            tabSelectedListener.onTabSelected(tab);
        }
    }

    private void showEmptyMessage(String message) {
        if (emptyView == null) {
            return;
        }
        // Tapping the message shows loading and reruns loadTypeList.
        emptyView.showNothingDataWithListener(0, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.showLoading();
                loadTypeList();
            }
        });
    }

    public FilmLibraryFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with an empty argument bundle.
     *
     * @return A new instance of FilmLibraryFragment.
     */
    public static FilmLibraryFragment newInstance() {
        FilmLibraryFragment fragment = new FilmLibraryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        // The search icon opens SeekActivity.
        binding.ivScreenSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(SeekActivity.class);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_film, container, false);
        View view = binding.getRoot();
        ImmersionBar.with(this).titleBar(binding.titleLayout)
                .statusBarDarkFont(true).init();
        // The empty view must be found before loadTypeList, because setupTypeList and
        // showEmptyMessage both use it.
        emptyView = view.findViewById(manyi.video.movie.tv.R.id.emptyview);
        // setupTabs uses the binding, so the load runs only after inflation.
        loadTypeList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The status bar returns to dark mode each time the fragment is shown again.
            StatusBarUtil.setDarkMode(getHostActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
