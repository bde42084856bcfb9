/*
 * Shows a list of VideoItem titles, each inflated from YoutubeRecommendBinding, and reports row
 * taps through OnItemClickListener. The list reference can be swapped with setItems, which
 * refreshes the whole view. A null list shows as zero rows.
 */
package app.ui.adapter;

import app.model.VideoItem;
import app.ui.binding.YoutubeRecommendBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. Changes the caller makes to the list appear only after a
     * notify call.
     */
    private List<VideoItem> items = null;

    private OnItemClickListener listener;
    private Context context;

    public ItemListAdapter(Context context, List<VideoItem> items,OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    public List<VideoItem> getItems() {
        return items;
    }

    /**
     * notifyDataSetChanged rebinds every row, since no diff is computed.
     */
    public void setItems(List<VideoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final VideoItem item = items.get(position);
        viewHolder.bind(items.get(position));

        // A fresh listener is set on each bind and captures this row's item, so a recycled view
        // reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item);
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the view itself. Attaching here would
        // make it throw.
        YoutubeRecommendBinding binding = YoutubeRecommendBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);

        return new ItemViewHolder(binding);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public YoutubeRecommendBinding binding;

        public ItemViewHolder(YoutubeRecommendBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Only the title is bound. Other VideoItem fields are not shown.
         */
        public void bind(VideoItem data) {
            binding.titleView.setText(data.title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, VideoItem item);
    }
}
