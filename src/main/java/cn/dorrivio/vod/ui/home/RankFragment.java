package cn.dorrivio.vod.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.RankFragmentBinding;
import app.ui.decoration.RankPagerAdapter;
import app.viewmodel.RankTypeViewModel;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseFragment;

/**
 * The rank tab: one page per rank type that newvod/rank lists (RankChildFragment), and the period
 * the ranks count (rl_day: a tap moves to the next of day, week and month).
 */
public class RankFragment extends BaseFragment {

    /** The periods: the order_by value of the rank lists, and its title. */
    private static final String[][] ORDERS = {{"hits_day", "日榜"}, {"hits_week", "周榜"}, {"hits_month", "月榜"}};

    public RankFragmentBinding binding;
    public RankTypeViewModel viewModel;
    private RankPagerAdapter pagerAdapter;
    private int order;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank, container, false);
        return binding.getRoot();
    }

    /** The order_by value of the chosen period. */
    public String getOrderBy() {
        return ORDERS[order][0];
    }

    @Override
    public void initListeners() {
        viewModel = ViewModelProviders.of(this).get(RankTypeViewModel.class);
        binding.tvDay.setText(ORDERS[order][1]);
        binding.rlDay.setOnClickListener(v -> {
            order = (order + 1) % ORDERS.length;
            binding.tvDay.setText(ORDERS[order][1]);
            for (Fragment page : getChildFragmentManager().getFragments()) {
                if (page instanceof RankChildFragment) {
                    ((RankChildFragment) page).load();
                }
            }
        });
    }

    @Override
    public void initViews() {
        pagerAdapter = new RankPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        viewModel.rankTypes.observe(getViewLifecycleOwner(), bean -> {
            if (bean != null) {
                pagerAdapter.setData(bean.data);
            }
        });
        viewModel.loadRankTypes();
    }
}
