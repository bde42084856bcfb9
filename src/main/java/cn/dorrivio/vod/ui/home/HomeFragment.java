package cn.dorrivio.vod.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.device.AppUtils;
import app.device.VodPrefs;
import app.ui.binding.HomeFragmentBinding;
import app.ui.decoration.HomeTabPagerAdapter;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseFragment;
import cn.dorrivio.vod.bean.TypeBean;
import cn.dorrivio.vod.ui.MainActivity;
import cn.dorrivio.vod.ui.down.MyDownLoadActivity;
import cn.dorrivio.vod.ui.score.HistoryActivity;
import cn.dorrivio.vod.ui.seek.SeekActivity;

import java.util.List;

/**
 * The home tab: a search box that flips through the hot search words, the mine, download and
 * history buttons, and one page per home type (HomeOtherChildFragment), from the saved home types
 * or, before any were saved, from the bundled home_cache.json.
 */
public class HomeFragment extends BaseFragment {

    public HomeFragmentBinding binding;
    private HomeTabPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListeners() {
        // viewFlipper is the search box; imageViewOne opens the mine screen, imageViewTwo and
        // imageViewThree are the download and history buttons.
        binding.viewFlipper.setOnClickListener(v -> startActivity(new Intent(getContext(), SeekActivity.class)));
        binding.imageViewOne.setOnClickListener(v -> ((MainActivity) getHostActivity()).showMine());
        binding.imageViewTwo.setOnClickListener(v -> MyDownLoadActivity.launch(getHostActivity()));
        binding.imageViewThree.setOnClickListener(v -> startActivity(new Intent(getContext(), HistoryActivity.class)));
    }

    @Override
    public void initViews() {
        List<String> hotWords = VodPrefs.getSearchHot();
        if (hotWords == null || hotWords.isEmpty()) {
            addSearchHint(getString(R.string.search_hint));
        } else {
            for (String word : hotWords) {
                addSearchHint(word);
            }
            binding.viewFlipper.setFlipInterval(3000);
            binding.viewFlipper.startFlipping();
        }
        List<TypeBean> types = VodPrefs.getHomeCache();
        if (types == null || types.isEmpty()) {
            types = AppUtils.loadCachedHomeTypes(getHostActivity());
        }
        pagerAdapter = new HomeTabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setItems(types);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void addSearchHint(String text) {
        TextView hint = new TextView(getContext());
        hint.setText(text);
        hint.setGravity(Gravity.CENTER_VERTICAL);
        hint.setPadding(AppUtils.dpToPx(getContext(), 14), 0, 0, 0);
        hint.setTextColor(getResources().getColor(R.color.color91949B));
        binding.viewFlipper.addView(hint, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
