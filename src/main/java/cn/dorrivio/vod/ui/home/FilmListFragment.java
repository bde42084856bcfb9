/*
 * Shows a paged, filterable grid of VodBean items for one extend type of a TypeBean passed in the
 * arguments. onCreate reads the type id, tab index and TypeBean. initListeners creates the
 * FilmListViewModel, wires pull-to-refresh and load-more to the page counter, builds the filter
 * groups in initViews2, registers for sticky RefreshEvents and makes the first request. loadVods
 * turns the selected filters and the page into a query for viewModel.loadFilms. The observer from
 * initViews, which needs the view model initListeners creates, replaces or appends the results in
 * vodList. A RefreshEvent rebuilds the child-type filter and reloads from page 1.
 */
package cn.dorrivio.vod.ui.home;

import app.ui.binding.FilmListFragmentBinding;
import app.ui.select.SelectableItem;
import app.ui.select.SelectionGroup;
import app.common.core.device.FilterItemAnimator;
import app.viewmodel.FilmListViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseFragment;
import cn.dorrivio.vod.bean.ExtendTypesBean;
import cn.dorrivio.vod.bean.RefreshEvent;
import cn.dorrivio.vod.bean.TypeBean;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.screen.MainRecyclerViewAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilmListFragment extends BaseFragment {

    public FilmListViewModel viewModel;
    public String typeId;
    public int tabIndex;
    private TypeBean typeBean;
    public FilmListFragmentBinding binding;
    private MainRecyclerViewAdapter adapter;
    /**
     * The same list instance is handed to the adapter and changed in place by the observer.
     */
    private List<VodBean> vodList = new ArrayList<>();
    private SelectionGroup areaFilter;
    private SelectionGroup yearFilter;
    private SelectionGroup sortFilter;
    private SelectionGroup childTypeFilter;
    private SelectionGroup extraFilter = null;

    public Handler handler = new Handler();
    /**
     * Pages start at 1. The observer clears vodList only when page is 1, so refreshes and events
     * reset it, and load-more raises it.
     */
    private int page = 1;
    /**
     * Mirrors setUserVisibleHint and turns false on pause.
     */
    public boolean userVisible;


    // Builds the filtered list query for the current page and requests it
    private void loadVods() {
        // The selected child type is used unless its title is the catch-all "全部". Otherwise a
        // non-empty typeId is used, falling back to "0".
        String id = "0";
        if (childTypeFilter != null && childTypeFilter.getSelectedItem() != null && childTypeFilter != null && childTypeFilter.getSelectedItem() != null && !"全部".equals(childTypeFilter.getSelectedItem().getTitle()))
            id = childTypeFilter.getSelectedItem().getValue();
        else {
            if (!TextUtils.isEmpty(typeId)) id = typeId;
        }


        String urlString;

        // This gives the selected sort value, such as "hits", "score" or "time", or an empty
        // string when there is no sort filter.
        if (sortFilter != null && sortFilter.getSelectedItem() != null && sortFilter != null && sortFilter.getSelectedItem() != null)
            urlString = sortFilter.getSelectedItem().getValue();
        else urlString = "";

        // The id is parsed as a number, so "007" is sent as 7, and a non-numeric id throws
        // NumberFormatException.
        String rs = "http://www.vodapi.example/api.php/v1.newvod?type=" + Integer.parseInt(id);


        // The catch-all first item has an empty value, so choosing it or having no area filter
        // sends "area=" with nothing after it.
        String aa = areaFilter != null && areaFilter.getSelectedItem() != null && areaFilter != null && areaFilter.getSelectedItem().getValue() != null ? areaFilter.getSelectedItem().getValue() : "";
        rs += "&area=" + aa;
        aa = yearFilter != null && yearFilter.getSelectedItem() != null && yearFilter != null && yearFilter.getSelectedItem().getValue() != null ? yearFilter.getSelectedItem().getValue() : "";
        rs += "&year=" + aa;
        rs += "&by=" + urlString;

        rs += "&page=" + page;
        // Nine items are requested per page. For example, type 5 on page 2 with default filters
        // gives type=5&area=&year=&by=hits&page=2&limit=9.
        rs += "&limit=9";

        // The results arrive later through viewModel.films, not as a return value.
        viewModel.loadFilms(rs);


    }

    private void initViews2() {

        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // FilterItemAnimator replaces the default animator once change animations are switched
        // off.
        binding.list.setItemAnimator(new FilterItemAnimator());
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setLayoutManager(new MainRecyclerViewAdapter.GridLayoutManager(getContext()));
        adapter = new MainRecyclerViewAdapter(getHostActivity(), binding.list);

        if (typeBean != null && typeBean.getType_extend() != null) {
            if (typeBean.getType_extend().getTypes() != null) {
                List<SelectableItem> selectionItems = new ArrayList<>();
                for (int i = 0, size = typeBean.getType_extend().getTypes().size(); i < size; i++) {
                    String name = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(i)).title;
                    String id = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(i)).id + "";
                    selectionItems.add(new SelectableItem(name, id));
                }

                // The child-type filter starts on the first child of the extend type at tabIndex.
                setupChildFilter(0);
            }

            if (!typeBean.getType_extend().getArea().isEmpty()) {
                // The area text is comma-separated. For example, "A,B" gives the items [catch-all
                // "", A, B], with the catch-all selected.
                String[] sortTypes = typeBean.getType_extend().getArea().split(",");
                List<SelectableItem> sortItems = new ArrayList<>();
                sortItems.add(new SelectableItem("全部", ""));
                for (String sortType : sortTypes) {
                    sortItems.add(new SelectableItem(sortType, sortType));
                }
                areaFilter = new SelectionGroup();
                areaFilter.setItems(sortItems);
                areaFilter.selectItem((SelectableItem) areaFilter.getItems().get(0));

            }

            // The year filter is built the same way as the area filter.
            if (!typeBean.getType_extend().getYear().isEmpty()) {
                String[] sortTypes = typeBean.getType_extend().getYear().split(",");
                List<SelectableItem> sortItems = new ArrayList<>();
                sortItems.add(new SelectableItem("全部", ""));
                for (String sortType : sortTypes) {
                    sortItems.add(new SelectableItem(sortType, sortType));
                }
                yearFilter = new SelectionGroup();
                yearFilter.setItems(sortItems);
                yearFilter.selectItem((SelectableItem) yearFilter.getItems().get(0));

            }
        }

        // The sort filter is always created and starts on "hits". The area, year and child filters
        // stay null when the type has none.
        sortFilter = new SelectionGroup();

        List<SelectableItem> sortItems = new ArrayList<>();
        sortItems.add(new SelectableItem("热播", "hits"));
        sortItems.add(new SelectableItem("高分", "score"));
        sortItems.add(new SelectableItem("最新", "time"));

        sortFilter.setItems(sortItems);

        sortFilter.selectItem((SelectableItem) sortFilter.getItems().get(0));


        adapter.setFilters(sortFilter, areaFilter, childTypeFilter, yearFilter);
        // The adapter receives the same vodList that the observer later fills.
        adapter.setVodList(vodList);
        binding.list.setAdapter(adapter);


    }


    /**
     * The "id", "index" and "type" keys are read back in onCreate, and the TypeBean travels as a
     * Serializable.
     */
    public static FilmListFragment newInstance(String type, int tabIndex, TypeBean typeBean) {
        Bundle args = new Bundle();
        FilmListFragment fragment = new FilmListFragment();
        args.putString("id", type);
        args.putInt("index", tabIndex);
        args.putSerializable("type", typeBean);
        fragment.setArguments(args);

        return fragment;
    }

    public FilmListFragment() {
        // Required empty public constructor
    }

    /**
     * -1 keeps the current filter. Otherwise the filter is cleared first so no stale filter survives. It is rebuilt only when the extend
     * type at tabIndex has children. The position must lie within that child list.
     */
    private void setupChildFilter(int position) {
        if (position == -1) return;
        childTypeFilter = null;
        // A child filter needs an extend type at tabIndex. For example, tabIndex 2 needs at least
        // three types, and that type's child list must not be empty.
        if (typeBean != null && typeBean.getType_extend() != null && typeBean.getType_extend().getTypes() != null && typeBean.getType_extend().getTypes().size() > tabIndex && typeBean.getType_extend().getTypes().get(tabIndex) != null && !((ExtendTypesBean) typeBean.getType_extend().getTypes().get(tabIndex)).child.isEmpty()) {
            List<SelectableItem> selectionItems = new ArrayList<>();
            for (int i = 0, size = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(tabIndex)).child.size(); i < size; i++) {
                String name = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(tabIndex)).child.get(i).title;
                String id = ((ExtendTypesBean) typeBean.getType_extend().getTypes().get(tabIndex)).child.get(i).id + "";
                selectionItems.add(new SelectableItem(name, id));
            }
            if (!selectionItems.isEmpty()) {
                childTypeFilter = new SelectionGroup();
                childTypeFilter.setItems(selectionItems);
                childTypeFilter.selectItem((SelectableItem) childTypeFilter.getItems().get(position));
            }
        }
    }

    @Override
    public void initListeners() {
        // The view model is scoped to this fragment, so it lasts as long as the fragment does.
        viewModel = ViewModelProviders.of(this).get(FilmListViewModel.class);

        BarUtils.setStatusBarColor(getHostActivity(), Color.TRANSPARENT);

        // Without a type there is no refresh setup, no filters, no request and no event
        // registration.
        if (typeBean == null) {
            // Nothing after this line runs for a null type, so the list stays empty.
            return;
        }
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer replace the list instead of adding to it.
                page = 1;
                loadVods();
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page goes up before the request, so the observer appends the new page.
                page++;
                loadVods();
            }
        });
        // The filters must exist before loadVods reads them.
        initViews2();
        // Registered once the adapter exists: a sticky RefreshEvent arrives at once and uses it.
        EventBus.getDefault().register(this);
        // If a sticky event was already posted, onEvent has already issued a request during
        // registration, and this issues another.
        loadVods();
    }

    @Override
    public void initViews() {

        viewModel.films.observe(getViewLifecycleOwner(), new Observer<List<VodBean>>() {
            @Override
            public void onChanged(List<VodBean> listBeans) {
                if (listBeans != null) {
                    // With 9 items shown, page 2 adds 9 more for 18. A null result empties the
                    // list on any page.
                    if (page == 1) vodList.clear();
                    vodList.addAll(listBeans);
                } else vodList.clear();

                adapter.setVodList(vodList);
                // The whole grid is redrawn, because the list may have been cleared or extended.
                adapter.notifyDataSetChanged();
                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                if (null != refreshLayout) {
                    // Both refresh and load-more animations are ended after 200 ms, whichever one
                    // started the request.
                    refreshLayout.finishLoadMore(200);
                    refreshLayout.finishRefresh(200);
                }
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        typeId = args.getString("id");
        tabIndex = args.getInt("index");
        typeBean = (TypeBean) args.getSerializable("type");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflation happens here. Adapter and listener setup happen in initListeners and
        // initViews.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_film_list, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This undoes the registration in initListeners, which never happens when the type is
        // null.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // A position of -1 keeps the current child filter. Any other position rebuilds the filter
        // and selects that child, so the filters are handed to the adapter again before reloading
        // from page 1.
        setupChildFilter(event.position);
        adapter.setFilters(sortFilter, areaFilter, childTypeFilter, yearFilter);
        page = 1;
        loadVods();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pausing clears the flag. It is set again only through setUserVisibleHint.
        userVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        userVisible = isVisibleToUser;
    }
}
