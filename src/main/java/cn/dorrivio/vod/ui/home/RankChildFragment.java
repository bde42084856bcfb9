package cn.dorrivio.vod.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.VodKeys;
import app.ui.binder.vod.RankCardBinder;
import app.ui.binding.RankChildFragmentBinding;
import app.viewmodel.RankViewModel;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseFragment;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.play.NewPlayActivity;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One rank page: the first page of the films of its type, best first, counted over the period
 * that the rank tab has chosen. Pulling down reloads; a tap on a film opens it.
 */
public class RankChildFragment extends BaseFragment {

    public RankChildFragmentBinding binding;
    public RankViewModel viewModel;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private String typeId;

    public static RankChildFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        args.putString("type", typeId);
        RankChildFragment fragment = new RankChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeId = getArguments().getString("type");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank_child, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListeners() {
        viewModel = ViewModelProviders.of(this).get(RankViewModel.class);
        adapter.register(VodBean.class, new RankCardBinder(typeId).setClickListener(v ->
                startActivity(new Intent(getContext(), NewPlayActivity.class).putExtra(VodKeys.keyVod, (VodBean) v.getTag()))));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
    }

    @Override
    public void initViews() {
        viewModel.rankedVods.observe(getViewLifecycleOwner(), vods -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.setItems(vods == null ? new ArrayList<>() : vods);
            adapter.notifyDataSetChanged();
        });
        load();
    }

    /** Loads the first page for the period that the rank tab shows. */
    public void load() {
        viewModel.loadRanking(((RankFragment) getParentFragment()).getOrderBy(), typeId, 1);
    }
}
