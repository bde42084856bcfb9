package cn.dorrivio.vod.ui.screen;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.select.SelectableItem;
import app.ui.select.SelectableItemBinder;
import app.ui.select.SelectionGroup;

import cn.dorrivio.vod.bean.RefreshEvent;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.card.CenterLayoutManager;
import cn.dorrivio.vod.ui.home.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * The film library's grid: its filter rows (sub-type, area, year, sort) on top, each a full row,
 * then the films three to a row, drawn and opened as the filter screen's grid does. Tapping a
 * filter selects it and posts a RefreshEvent: the sub-type row sends the tapped position, the
 * other rows -1, which keeps the sub-type.
 */
public class MainRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FILM = 0;
    private static final int TYPE_FILTER = 1;

    private final FilterAdapter films;
    private final List<SelectionGroup> filters = new ArrayList<>();
    private SelectionGroup childTypeFilter;

    public MainRecyclerViewAdapter(Activity activity, RecyclerView recyclerView) {
        films = new FilterAdapter(activity);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == TYPE_FILTER ? 3 : 1;
            }
        });
    }

    /** Rows for the groups that are not null, the sub-types first. */
    public void setFilters(SelectionGroup sortFilter, SelectionGroup areaFilter, SelectionGroup childTypeFilter,
                           SelectionGroup yearFilter) {
        this.childTypeFilter = childTypeFilter;
        filters.clear();
        for (SelectionGroup group : new SelectionGroup[]{childTypeFilter, areaFilter, yearFilter, sortFilter}) {
            if (group != null) {
                filters.add(group);
            }
        }
        notifyDataSetChanged();
    }

    public void setVodList(List<VodBean> vodList) {
        films.setData(vodList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filters.size() + films.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < filters.size() ? TYPE_FILTER : TYPE_FILM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FILM) {
            return films.onCreateViewHolder(parent, viewType);
        }
        RecyclerView row = new RecyclerView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setLayoutManager(new CenterLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        row.setNestedScrollingEnabled(false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= filters.size()) {
            films.onBindViewHolder(holder, position - filters.size());
            return;
        }
        SelectionGroup group = filters.get(position);
        RecyclerView row = (RecyclerView) holder.itemView;
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        SelectableItemBinder binder = new SelectableItemBinder();
        binder.setSelectionGroup(group);
        binder.setListener((view, item, index) -> {
            group.selectItem((SelectableItem) group.getItems().get(index));
            adapter.notifyDataSetChanged();
            EventBus.getDefault().postSticky(new RefreshEvent(group == childTypeFilter ? index : -1));
        });
        adapter.register(SelectableItem.class, binder);
        adapter.setItems(group.getItems());
        row.setAdapter(adapter);
    }

    /** Three films to a row; the filter rows take the whole row. */
    public static class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
        public GridLayoutManager(android.content.Context context) {
            super(context, 3);
        }
    }
}
