/*
 * Renders a titled horizontal row of videos as one multi-type list item. The binder inflates a
 * card, and its view holder drives a DiscreteScrollView fed by a HorizontalItemAdapter. On each
 * bind the title is set, the row's video list replaces the adapter data, and then the picker is
 * moved to the second entry. A PickerItemChangedListener, attached once per holder, reacts
 * whenever the centered item changes. Clicks reach the optional CardClickListener only through
 * onItemClick.
 */
package app.ui.binder.vod;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.CardItemListener;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.HorizontalBean;
import cn.dorrivio.vod.bean.VodBean;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HorizontalCardBinder extends ItemViewBinder<HorizontalBean, HorizontalCardBinder.HorizontalCardViewHolder> implements CardItemListener {


    /**
     * Optional receiver for forwarded clicks. It stays null until setListener is called, and
     * clicks are dropped while it is null.
     */
    private CardClickListener listener;


    @Override
    public void onItemClick(View v, Object data) {
        if (listener != null) {
            listener.onItemClick(v, data);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalCardViewHolder holder, @NonNull HorizontalBean item) {
        holder.getTitleView().setText(item.getTitle());
        holder.bindVodList(item.getVodBeanList());
    }

    @NonNull
    @Override
    public HorizontalCardViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HorizontalCardViewHolder(inflater.inflate(R.layout.item_card_horizontal, parent, false));
    }


    /**
     * Returns this so the call can be chained onto the binder when it is registered.
     */
    public HorizontalCardBinder setListener(CardClickListener listener) {
        this.listener = listener;
        return this;
    }



    public static class HorizontalCardViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private DiscreteScrollView picker;
        private HorizontalItemAdapter adapter;
        private ImageView bgView;
        private ImageView coverView;

        /**
         * The picker is wired once per holder, so a later bind only swaps the adapter's data.
         */
        public HorizontalCardViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(manyi.video.movie.tv.R.id.tvTitle);
            this.coverView = itemView.findViewById(R.id.ivImage);
            this.bgView = itemView.findViewById(R.id.ivBg);
            // Starts empty; bindVods replaces the list on each bind.
            this.adapter = new HorizontalItemAdapter(R.layout.item_horizontal_item, new ArrayList<>());
            this.picker = itemView.findViewById(R.id.picker);
            picker.setAdapter(adapter);
            picker.setSlideOnFling(true);
            picker.setSlideOnFlingThreshold(200);
            picker.setOverScrollEnabled(false);
            // The centered item scales up to 1.07 while the others stay at 1.0. With the pivot at
            // bottom-center, it grows upward and equally to both sides.
            picker.setItemTransformer(new ScaleTransformer.Builder()
                    .setMaxScale(1.07f)
                    .setMinScale(1.0f)
                    .setPivotX(Pivot.X.CENTER)
                    .setPivotY(Pivot.Y.BOTTOM)
                    .build());
            picker.addOnItemChangedListener(new PickerItemChangedListener(this, itemView));
        }

        public TextView getTitleView() {
            return titleView;
        }

        public HorizontalItemAdapter getAdapter() {
            return adapter;
        }

        public ImageView getCoverView() {
            return coverView;
        }



        public void bindVodList(List<VodBean> vodBeanList) {
           bindVods(vodBeanList);
        }

        /**
         * A null list returns early and leaves whatever data the adapter already holds.
         */
        private void bindVods(List<VodBean> vodBeanList) {
            if (vodBeanList == null) {
                return;
            }
            adapter.setNewData(vodBeanList);
            // With a single item there is nothing to move to, so the picker stays on position 0.
            if (vodBeanList.size() > 1) {
                // Posting defers the scroll until the layout queued for the new data has run. For
                // example, with five items the second one becomes centered, leaving a neighbour
                // visible on each side.
                picker.post(new Runnable() {
                    @Override
                    public void run() {
                        if (picker != null) {
                            try {
                                picker.smoothScrollToPosition(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }
    }




    /**
     * This binder invokes only onItemClick; the other two callbacks are part of the contract for
     * implementers.
     */
    public interface CardClickListener {

        void onItemClick(View v, Object data);

        void onItemLongClick(View v, Object data);

        void onPlayClick(View v, Object data, List<VodBean> dataList, String catchUrl);

    }
}
