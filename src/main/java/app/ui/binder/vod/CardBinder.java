/*
 * Shows a card in a multitype list as a title above a nested three-column grid of video entries.
 * CardBinder creates one CardHolder per card view. On every bind it makes itself the click
 * listener of the holder's inner item binders, sets the title, and passes the card's list to the
 * holder. The holder may trim that list to six entries before putting it into its inner adapter.
 * Taps on inner items come back through onItemClick to the CardClickListener set on this binder.
 */
package app.ui.binder.vod;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.CardItemListener;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.CardBean;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.home.Vod;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.OneToManyFlow;

public class CardBinder extends ItemViewBinder<CardBean, CardBinder.CardHolder> implements CardItemListener {
    /**
     * Receives inner-item taps forwarded by onItemClick. It may be null, and then taps are
     * dropped. setClickListener returns the binder, so the call can be chained after construction.
     */
    private CardBinder.CardClickListener clickListener;
    private boolean compact;
    /**
     * Copied into every CardHolder when it is created. It decides, once per holder, whether the
     * inner grid registers two binders with a full-width first item or only VodItemBinder.
     */
    private boolean multiTypeEnabled;

    /**
     * This constructor leaves limitItems at its default of false, so each card shows its whole
     * list.
     */
    public CardBinder(boolean compact, boolean multiTypeEnabled) {
        this.compact = compact;
        this.multiTypeEnabled=multiTypeEnabled;
    }

    @Override
    public void onItemClick(View view, Object data) {
        // The inner binders call this for each item tap, because onBindViewHolder registers this
        // binder as their listener; taps reach the listener only as onClick.
        if (clickListener != null) {
            clickListener.onClick(view, data);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, @NonNull CardBean item) {
        // This runs on every bind because holders are recycled. firstLevelBinder is null when the
        // holder was built with multiTypeEnabled false, so each binder is checked before use.
        if (CardHolder.getFirstLevelBinder(holder) != null) {
            CardHolder.getFirstLevelBinder(holder).setOnItemClickListener(this);
        }
        if (CardHolder.getDefaultBinder(holder) != null) {
            CardHolder.getDefaultBinder(holder).setOnItemClickListener(this);
        }
        CardHolder.getTitleView(holder).setText(item.name);
        // limitItems is read at bind time, not when the holder is created, so a change to it
        // applies from the next bind of each card.
        CardHolder.bindItems(holder, item.getVods(),limitItems);
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is inflated against the parent only for its layout params and is not attached,
        // because RecyclerView adds it itself.
        return new CardHolder(inflater.inflate(R.layout.item_card, parent, false), compact,multiTypeEnabled);
    }

    public CardBinder setClickListener(CardBinder.CardClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
    /**
     * Callbacks for one card. onItemClick delivers inner-item taps through onClick, with the
     * tapped view and its data.
     */
    public interface CardClickListener {
        void onSubItemClick(View item, Object obj, List<VodBean> vodBeans, String title);

        void onLongClick(View item, Object obj);

        void onClick(View item, Object obj);
    }
    // 为 true 时每个卡片最多显示 6 个条目
    public boolean limitItems;

    public CardBinder(boolean compact, boolean multiTypeEnabled, boolean limitItems) {
        this.compact = compact;
        this.multiTypeEnabled=multiTypeEnabled;
        this.limitItems=limitItems;
    }

    /**
     * Owns one card's inner RecyclerView and its MultiTypeAdapter. The adapter, layout manager and
     * binders are created once per holder and reused across binds; only the item list changes.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final TextView titleView;
        @NonNull
        private final RecyclerView itemsView;

        private MultiTypeAdapter adapter;

        private FirstItemBinder firstLevelBinder;
        private VodItemBinder defaultBinder;

        public CardHolder(@NonNull View itemView, boolean compact, boolean multiTypeEnabled) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_tv_card_title);
            itemsView = itemView.findViewById(R.id.item_rv_card);

            adapter = new MultiTypeAdapter();
            if(multiTypeEnabled) {
                // In multi-type mode, Vod items go to one of two binders. The class linker picks
                // one for each position by calling selectBinderClass.
                OneToManyFlow<Vod> flow = adapter.register(Vod.class);
                // 使用 ClassLinker 来选择对应的 ItemViewBinder
                flow.to(
                        firstLevelBinder = new FirstItemBinder(), // 索引 0
                        defaultBinder = new VodItemBinder()       // 索引 1
                )
                .withClassLinker((position, vod) -> {
                    return selectBinderClass(position, vod);
                });
            }else{
                // Only VodItemBinder is registered here, so firstLevelBinder stays null for this
                // holder.
                adapter.register(Vod.class,defaultBinder = new VodItemBinder());
            }

            // Three equal columns. Without the span lookup below, every item takes one column.
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3, RecyclerView.VERTICAL, false);
            if(multiTypeEnabled) {
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Matches selectBinderClass: only position 0 spans the full row, and only
                        // when its vod_levels is 1. For example, levels [1,2,2,2] give spans
                        // 3,1,1,1, so the first item fills row one and the other three share row
                        // two. Every item must be a VodBean or the cast fails.
                        if (((VodBean) getAdapter(CardHolder.this).getItems().get(position)).getVod_levels() == 1 && position == 0) {
                            return 3;  // 第一个项目占3列
                        } else {
                            return 1;  // 其他项目占1列
                        }
                    }
                });
            }
            itemsView.setLayoutManager(layoutManager);
            itemsView.setAdapter(adapter);
        }

        public static FirstItemBinder getFirstLevelBinder(CardBinder.CardHolder holder) {
            return holder.firstLevelBinder;
        }

        public static VodItemBinder getDefaultBinder(CardBinder.CardHolder holder) {
            return holder.defaultBinder;
        }

        public static TextView getTitleView(CardBinder.CardHolder holder) {
            return holder.titleView;
        }

        public static MultiTypeAdapter getAdapter(CardBinder.CardHolder holder) {
            return holder.adapter;
        }

        public static void bindItems(CardBinder.CardHolder holder, List items,boolean limitItemSize) {
            holder.updateItems(items,limitItemSize);

        }

        private Class selectBinderClass(int position, Vod vod) {
            // Reads the item from the adapter's own list rather than the passed vod, and casts it
            // to VodBean. The rule is the same as the span lookup, so the full-width slot always
            // gets FirstItemBinder.
            if (((VodBean) adapter.getItems().get(position)).getVod_levels() == 1 && position == 0) {
                return FirstItemBinder.class;
            } else {
                return VodItemBinder.class;
            }
        }

        private void updateItems(List<VodBean> newItems,boolean limitItemSize) {
            // 列表为 null 时不处理
            if (newItems == null) {
                // A null list returns early, so the adapter keeps the list it held before. On a
                // recycled holder, that list belongs to an earlier card.
                return;
            }
            // With the limit on, a 10-item list becomes its first 6, while lists of 6 or fewer
            // pass through whole. subList is a view over newItems, so later changes to the source
            // list show through it.
            List<VodBean> items = limitItemSize && newItems.size() > 6 ? newItems.subList(0, 6) : newItems;
            // 直接通过 MultiTypeAdapter 更新数据
            adapter.setItems(items);

            // 通知数据变化
            adapter.notifyDataSetChanged();
        }
    }
}
