/*
 * Shows a paged grid of videos filtered by five selection rows: main type, sub type, area, year
 * and sort. The rows are built from the first home TypeBean, and their selections become query
 * parameters of a list request sent through FilmListViewModel. Tapping a chip posts a sticky
 * RefreshEvent. onEvent handles it on the main thread: it rebuilds sub-types if needed, rebinds
 * every row and reloads page 1. The page field is shared by the request builder, pull-to-refresh,
 * load-more and the result observer, which uses it to decide whether to replace or append.
 */
package cn.dorrivio.vod.ui.home;

import app.ui.binding.FilterFragmentBinding;
import app.ui.listener.ChildItemListener;
import app.ui.select.SelectableItem;
import app.ui.select.SelectableItemBinder;
import app.ui.select.SelectionGroup;
import app.device.AppUtils;
import app.common.core.device.FilterItemAnimator;
import app.device.VodPrefs;
import app.viewmodel.FilmListViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseFragment;
import cn.dorrivio.vod.bean.ExtendTypesBean;
import cn.dorrivio.vod.bean.RefreshEvent;
import cn.dorrivio.vod.bean.TypeBean;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.card.CenterLayoutManager;
import cn.dorrivio.vod.ui.widget.EmptyView;

import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilterFragment extends BaseFragment {
    /**
     * Null until onCreateView runs, which is why showEmptyState checks it before use.
     */
    public EmptyView emptyView;

    /**
     * Owned here and handed to the adapter by reference. The films observer clears and refills it
     * in place instead of replacing it.
     */
    private List<VodBean> vodList = new ArrayList<>();
    private TypeBean typeBean;
    /**
     * 1-based. Page 1 means the result replaces the grid and higher pages append. Load-more
     * increments it before requesting, and a null result steps it back.
     */
    private int page = 1;
    private FilterAdapter adapter;
    private SelectionGroup subTypeFilter;
    public  static volatile int sRefreshCounter;
    private SelectionGroup areaFilter;
    private SelectionGroup yearFilter;
    public FilterFragmentBinding binding;
    public FilmListViewModel viewModel;
    private com.google.android.material.appbar.AppBarLayout.Behavior appBarBehavior;

    private com.google.android.material.tabs.TabLayout.OnTabSelectedListener tabSelectedListener;
    private View contentView;

    private SelectionGroup sortFilter;
    private SelectionGroup typeFilter;



    /**
     * A sub-type other than the catch-all entry takes precedence over the main type. With neither
     * selected, type stays "0". Area and year fall back to empty when the group is absent or the
     * value is null, and the catch-all entries already carry empty values.
     */
    private void requestVodList() {

        String type = "0";
        if (subTypeFilter != null && subTypeFilter.getSelectedItem() != null && !"全部".equals(subTypeFilter.getSelectedItem().getTitle())) {
            type = subTypeFilter.getSelectedItem().getValue();
        } else if (typeFilter != null && typeFilter.getSelectedItem() != null) {
            type = typeFilter.getSelectedItem().getValue();
        }
        String sortValue = "";
        if (sortFilter != null && sortFilter.getSelectedItem() != null) {
            sortValue = sortFilter.getSelectedItem().getValue();
        }
        String areaValue = "";
        if (areaFilter != null && areaFilter.getSelectedItem() != null) {
            areaValue = areaFilter.getSelectedItem().getValue() != null ? areaFilter.getSelectedItem().getValue() : "";
        }
        String yearValue = "";
        if (yearFilter != null && yearFilter.getSelectedItem() != null) {
            yearValue = yearFilter.getSelectedItem().getValue() != null ? yearFilter.getSelectedItem().getValue() : "";
        }

        // Example: main type value 1, no sub-type, catch-all area and year, sort hits, page 2
        // gives type=1&area=&year=&by=hits&page=2&limit=9.
        String url = "http://www.vodsite.example/api.php/v1.newvod?type=" + type + "&area="+areaValue+"&year=" + yearValue + "&by=" + sortValue + "&page=" + page + "&limit=9";
        // Only the first page shows the loading view, so load-more keeps the current grid visible
        // while the next page arrives.
        if (page == 1) {
            emptyView.showLoading();

        }
        viewModel.loadFilms(url);

    }





    /**
     * Reads the home cache from VodPrefs. It is also the retry path from the empty state, so every
     * filter group is rebuilt from scratch each time.
     */
    private void loadTypes() {
        applyTypes(VodPrefs.getHomeCache());
    }

    /**
     * Without a typeBean it shows the empty state with a retry action and builds nothing.
     * Otherwise the main type group gets one entry per extend type, with the id as a string value,
     * and the first entry is selected.
     */
    private void setupFilters() {
        if (typeBean == null) {
            this.showEmptyState(this.getString(R.string.no_data));
            return;
        }
        List<SelectableItem> typeItems =  new ArrayList<>();
        if (typeBean.getType_extend() != null && typeBean.getType_extend().getTypes() != null) {
            int typesSize = typeBean.getType_extend().getTypes().size();
            for (int i = 0; i < typesSize; i++) {
                String mainTitle = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(i)).title;
                String mainValue = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(i)).id + "";
                typeItems.add(new SelectableItem(mainTitle, mainValue));
            }
            typeFilter = new SelectionGroup();
            typeFilter.setItems(typeItems);
            if (typeItems.size() > 0) {
                SelectableItem first = (SelectableItem) typeFilter.getItems().get(0);
                typeFilter.selectItem(first);
            }
        }
        if(typeBean != null && typeBean.getType_extend()!=null) {
            if (!typeBean.getType_extend().getArea().isEmpty()){
                // Area and year arrive as comma-separated strings. Each becomes a catch-all entry
                // with an empty value plus one entry per token, with the value equal to the title.
                // For example, "A,B" gives [catch-all:"", A:A, B:B], and the catch-all is
                // preselected.
                String[] split = typeBean.getType_extend().getArea().split(",");
                List<SelectableItem> areaItems =  new ArrayList<>();
                areaItems.add(new SelectableItem("全部", ""));
                for (String s : split) {
                    areaItems.add(new SelectableItem(s, s));
                }
                areaFilter = new SelectionGroup();
                areaFilter.setItems(areaItems);
                areaFilter.selectItem((SelectableItem) areaFilter.getItems().get(0));
            }
             if (!typeBean.getType_extend().getYear().isEmpty()){
                 String[] split = typeBean.getType_extend().getYear().split(",");
                 List<SelectableItem> yearItems =  new ArrayList<>();
                 yearItems.add(new SelectableItem("全部", ""));
                 for (String s : split) {
                     yearItems.add(new SelectableItem(s, s));
                 }
                 yearFilter = new SelectionGroup();
                 yearFilter.setItems(yearItems);
                 yearFilter.selectItem((SelectableItem) yearFilter.getItems().get(0));
             }
        }
        // The sort row is fixed at three entries with query values hits, score and time; the first
        // is the default.
        sortFilter = new SelectionGroup();
        List<SelectableItem> sortItems =  new ArrayList<>();
        sortItems.add(new SelectableItem("热播", "hits"));
        sortItems.add(new SelectableItem("高分", "score"));
        sortItems.add(new SelectableItem("最新", "time"));
        sortFilter.setItems(sortItems);
        sortFilter.selectItem((SelectableItem) sortFilter.getItems().get(0));


        // Uses index 0 to match the first main type, which was just selected above.
        updateSubTypes(0);

        // 绑定到 UI
        this.bindAllFilterRows(typeFilter, subTypeFilter,areaFilter,yearFilter,sortFilter);

        // 设置内容
        adapter.setData(vodList);
        // The adapter is created in initListeners before loadTypes is called, so it exists here.
        // Attaching it and requesting page 1 happen only once filters are in place, because
        // requestVodList reads their selections.
        binding.recyclerView1.setAdapter(adapter);
        this.requestVodList();

    }


    /**
     * A null or empty list falls back to the types cached by AppUtils, and a null cache ends in
     * the empty state. A second fallback swaps in the cached first bean when the given one has no
     * extend types, since setupFilters builds the main row from them.
     */
    private void applyTypes(List<TypeBean> data) {
        if (data == null||data.size()==0) {
            data = AppUtils.loadCachedHomeTypes(this.getHostActivity());
            if (data == null) {
                this.showEmptyState(this.getString(R.string.no_data));
                return;
            }
        }
        // 取第一个 TypeBean 作为 extend 数据来源
        typeBean = data.get(0);
        if (typeBean.getType_extend() == null || typeBean.getType_extend().getTypes() == null) {
            List<TypeBean> cached = AppUtils.loadCachedHomeTypes(this.getHostActivity());
            if (cached != null && !cached.isEmpty()) {
                typeBean = cached.get(0);
            }
        }
        // Clears any empty or retry view before the rows and grid are rebuilt.
        if (emptyView != null) {
            emptyView.hide();
        }
        this.setupFilters();
    }

    /**
     * Arguments are an empty Bundle; nothing is read back from them.
     */
    public static FilterFragment newInstance() {
        Bundle args = new Bundle();
        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * A null or empty group hides its row. Each call creates a new layout manager and adapter, so
     * rebinding a row replaces its earlier setup instead of updating it.
     */
    private void bindFilterRow(final RecyclerView recyclerView, final SelectionGroup group) {
        if (group == null || group.getItems() == null || group.getItems().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        final CenterLayoutManager layoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        SelectableItemBinder binder = new SelectableItemBinder();
        binder.setSelectionGroup(group);
        binder.setListener(new ChildItemListener() {
            @Override
            public void onItemChildClick(View v, Object item, int position) {
                // position indexes the group's own list, because the row adapter was given
                // group.getItems() as its items.
                group.selectItem((SelectableItem) group.getItems().get(position));
                layoutManager.smoothScrollToPosition(recyclerView, new androidx.recyclerview.widget.RecyclerView.State(), position);
                adapter.notifyDataSetChanged();
                // The tagged row is the main-type row. It posts the tapped position so sub-types
                // are rebuilt for that type. Other rows post -1, which updateSubTypes treats as
                // keeping the current sub-types. Each post replaces the sticky event and triggers
                // a reload.
                if (recyclerView.getTag() != null) {
                    // 主类型行，派发重置 subtype 的事件
                    EventBus.getDefault().postSticky(new RefreshEvent(position));
                } else {
                    // 其他行，刷新
                    EventBus.getDefault().postSticky(new RefreshEvent(-1));
                }
            }
        });
        adapter.register(SelectableItem.class, binder);
        adapter.setItems(group.getItems());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Scrolls to the current selection, so a row rebound after an event shows the selected
        // chip instead of starting at the left.
        layoutManager.smoothScrollToPosition(recyclerView, new androidx.recyclerview.widget.RecyclerView.State(), group.getSelectedIndex());
        adapter.notifyDataSetChanged();
    }

    /**
     * The retry action shows loading and reruns loadTypes, which rebuilds all groups and issues a
     * fresh page-1 request.
     */
    private void showEmptyState(String message) {
        if (emptyView == null) return;
        emptyView.showNothingDataWithListener(0, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyView.showLoading();
                loadTypes();
            }
        });
    }



    /**
     * -1 comes from non-main rows and leaves the sub-type group as it is. Any other position first
     * clears the group. It is rebuilt only when the selected main type's title equals the literal
     * and the extend type at that index has children. If not, the group stays null and
     * bindFilterRow hides the row.
     */
    private void updateSubTypes(int position) {
        if (position == -1) return;

        subTypeFilter = null;
        if(typeFilter!=null&&typeFilter.getSelectedItem()!=null&&"电影".equals(typeFilter.getSelectedItem().getTitle())) {
        if (typeBean != null && typeBean.getType_extend() != null && typeBean.getType_extend().getTypes() != null) {
            if (typeBean.getType_extend().getTypes().size() > position) {
                if (typeBean.getType_extend().getTypes().get(position) != null) {
                    if (!((ExtendTypesBean) typeBean.getType_extend().getTypes().get(position)).child.isEmpty()) {
                        List<SelectableItem> list2 = new ArrayList<>();
                        for (int i = 0, size = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(position)).child.size(); i < size; i++) {
                            String title = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(position)).child.get(i).title;
                            String value = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(position)).child.get(i).id + "";
                            // Sub-type values are child ids as strings. The first child is
                            // preselected, so requestVodList sends its id unless its title is the
                            // catch-all text.
                            list2.add(new SelectableItem(title, value));
                        }
                        if (!list2.isEmpty()) {
                            subTypeFilter = new SelectionGroup();
                            subTypeFilter.setItems(list2);
                            subTypeFilter.selectItem((SelectableItem) subTypeFilter.getItems().get(0));
                        }
                    }

                }
            }
        }
        }
        // 不在这里刷新，由调用者刷新



    }
    /**
     * viewModel is created here and observed in initViews, so this must run first. Registering
     * subscribes onEvent. Because events are posted sticky, registration also replays the last
     * RefreshEvent, which can run onEvent before loadTypes below.
     */
    @Override
    public void initListeners() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        viewModel = ViewModelProviders.of(this).get(FilmListViewModel.class);
        EventBus.getDefault().register(this);
        ((SimpleItemAnimator) binding.recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView1.setItemAnimator(new FilterItemAnimator());
        binding.recyclerView1.setLayoutManager(new FilterAdapter.GridLayoutManager(getContext()));
        adapter = new FilterAdapter(this.getHostActivity());
        binding.refreshLayout.setEnableRefresh(true); //是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // The page is advanced before the request. If the result is null, the observer steps it
        // back so the same page is asked for again.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
              FilterFragment.this.requestVodList();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer replace the list instead of appending.
                page=1;
              FilterFragment.this.requestVodList();
            }
        });
        // Called last, after the adapter and refresh callbacks exist, because setupFilters
        // attaches the adapter and issues the first request.
        this.loadTypes();
        if(typeBean==null){
        }




    }


    @Override
    public void initViews() {
        // Page 1 replaces the list. If page 1 is null, the empty state is shown and the old list
        // is kept. Later pages append, and a null result steps the page counter back so that page
        // is requested again on the next load-more. Both refresh indicators are
        // finished whichever one was running.
        viewModel.films.observe(FilterFragment.this, new Observer<List<VodBean>>() {
            @Override
            public void onChanged(List<VodBean> data) {
                emptyView.hide();
                if (page == 1) {
                    if (data == null) {
                        emptyView.showNothingData(0, FilterFragment.this.getString(R.string.no_data));
                    } else {
                        FilterFragment.this.vodList.clear();
                        FilterFragment.this.vodList.addAll(data);
                    }
                } else {
                    if (data != null) {
                        FilterFragment.this.vodList.addAll(data);
                    } else {
                        page--;
                    }

                }
                FilterFragment.this.adapter.setData(vodList);
                FilterFragment.this.adapter.notifyDataSetChanged();
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        // A tap here expands the app bar.
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.appBar.setExpanded(true);
            }
        });

    }


    /**
     * The tag is set before binding because bindFilterRow's click listener reads it to decide
     * which event position to post. Groups f1 to f5 map to rows 2 to 6 in that order.
     */
    public void bindAllFilterRows(SelectionGroup f1, SelectionGroup f2,SelectionGroup f3,SelectionGroup f4,SelectionGroup f5) {
        binding.recyclerView2.setTag(Boolean.TRUE); // 标记主类型行
        bindFilterRow(binding.recyclerView2, f1);
        bindFilterRow(binding.recyclerView3, f2);
        bindFilterRow(binding.recyclerView4, f3);
        bindFilterRow(binding.recyclerView5, f4);
        bindFilterRow(binding.recyclerView6, f5);
    }





    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is stored for later use, and emptyView is looked up from its root before any
        // listener or observer reaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);
        android.view.View view = binding.getRoot();
        emptyView = view.findViewById(manyi.video.movie.tv.R.id.emptyview);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initListeners. It happens when the view is destroyed,
        // because onEvent touches the binding's views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it rebinds views. Every row is rebound because the sub-type
     * row may appear or disappear. The page is reset to 1 so the observer replaces the grid with
     * results for the new selection.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
            updateSubTypes(event.position);

            bindAllFilterRows(typeFilter, subTypeFilter, areaFilter, yearFilter, sortFilter);
            page = 1;
            this.requestVodList();


    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the dark status bar mode on the host activity each time the fragment becomes
        // visible again.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setDarkMode(getHostActivity());

        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
