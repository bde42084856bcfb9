package cn.dorrivio.vod.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.config.banner.BannerViewBinder;
import app.device.VodKeys;
import app.ui.binder.image.ImageLoadListener;
import app.ui.binder.vod.CardBinder;
import app.ui.binder.vod.HorizontalCardBinder;
import app.ui.binding.HomeOtherChildFragmentBinding;
import app.ui.decoration.TypeInfo;
import app.viewmodel.ClassListViewModel;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseFragment;
import cn.dorrivio.vod.bean.BannerBean;
import cn.dorrivio.vod.bean.CardBean;
import cn.dorrivio.vod.bean.HorizontalBean;
import cn.dorrivio.vod.bean.UpdateEvent;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.play.NewPlayActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * One home page: the cards that newvod/type gives for its type. The first card's films run as the
 * banner and the second card's scroll sideways; the other cards are grids whose first film spans
 * the row when it is a featured one (vod_levels 1). Pulling down reloads; a tap on a film opens it.
 */
public class HomeOtherChildFragment extends BaseFragment implements CardBinder.CardClickListener,
        HorizontalCardBinder.CardClickListener, ImageLoadListener {

    public HomeOtherChildFragmentBinding binding;
    public ClassListViewModel viewModel;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private TypeInfo type;

    public static HomeOtherChildFragment newInstance(int position, TypeInfo type) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        HomeOtherChildFragment fragment = new HomeOtherChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = (TypeInfo) getArguments().getSerializable("type");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_other_child, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListeners() {
        viewModel = ViewModelProviders.of(this).get(ClassListViewModel.class);
        adapter.register(BannerBean.class, new BannerViewBinder(getLifecycle()).setListener(this));
        adapter.register(HorizontalBean.class, new HorizontalCardBinder().setListener(this));
        adapter.register(CardBean.class, new CardBinder(false, true).setClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The film binders load posters only while the list stands still.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                EventBus.getDefault().postSticky(new UpdateEvent(newState != RecyclerView.SCROLL_STATE_IDLE));
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
    }

    @Override
    public void initViews() {
        viewModel.classes.observe(getViewLifecycleOwner(), cards -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            List<Object> items = new ArrayList<>();
            if (cards != null) {
                for (int i = 0; i < cards.size(); i++) {
                    CardBean card = cards.get(i);
                    if (i == 0) {
                        items.add(new BannerBean(card.getVods()));
                    } else if (i == 1) {
                        items.add(new HorizontalBean(card.name, card.getVods()));
                    } else {
                        items.add(card);
                    }
                }
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        });
        load();
    }

    private void load() {
        viewModel.loadClasses(String.valueOf(type.getTypeId()));
    }

    private void open(Object data) {
        if (data instanceof VodBean) {
            startActivity(new Intent(getContext(), NewPlayActivity.class).putExtra(VodKeys.keyVod, (VodBean) data));
        }
    }

    @Override
    public void onClick(View item, Object obj) {
        open(obj);
    }

    @Override
    public void onSubItemClick(View item, Object obj, List<VodBean> vodBeans, String title) {
        open(obj);
    }

    @Override
    public void onLongClick(View item, Object obj) {
    }

    @Override
    public void onItemClick(View v, Object data) {
        open(data);
    }

    @Override
    public void onItemLongClick(View v, Object data) {
    }

    @Override
    public void onPlayClick(View v, Object data, List<VodBean> dataList, String catchUrl) {
        open(data);
    }

    /** A banner tap: the film at that place. */
    @Override
    public void onLoadResult(int position, Object data) {
        open(data);
    }

    @Override
    public void onBitmapLoaded(int width, Bitmap bitmap) {
    }
}
