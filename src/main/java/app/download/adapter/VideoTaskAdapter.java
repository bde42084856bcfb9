/*
 * Lists finished download tasks (VideoTaskItem) with a cover, name and downloaded size, and passes
 * taps and long presses to DownloadingAdapter's OnTaskActionListener. Selection works as in
 * DownloadingAdapter: setSelectionMode rebinds every row to show or hide its checkbox, the
 * checkbox writes each item's isSelect, and selectAll sets that field on all items before
 * rebinding. The list is held by reference, and every change rebinds the whole list.
 */
package app.download.adapter;

import app.ui.binding.M3u8DoneBinding;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloader.model.VideoTaskItem;

import java.util.List;

public class VideoTaskAdapter extends RecyclerView.Adapter{
    public List<VideoTaskItem> items;
    public Context context;
    public DownloadingAdapter.OnTaskActionListener listener;
    public boolean selectionMode;
    public VideoTaskAdapter(Context context, List<VideoTaskItem> items, DownloadingAdapter.OnTaskActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }
    public List<VideoTaskItem> getItems(){
        return items;
    }
    public void selectAll(boolean isSelect) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isSelect = isSelect;
        }
        notifyDataSetChanged();
    }

    public void setItems(List<VideoTaskItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A single view type, so the cast holds for every holder this adapter created.
        VideoTaskAdapter.VideoTaskViewHolder holder1 = (VideoTaskAdapter.VideoTaskViewHolder) holder;
        VideoTaskItem item = items.get(position);
        holder1.bind(item, position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        M3u8DoneBinding binding = M3u8DoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoTaskAdapter.VideoTaskViewHolder(binding);
    }
    public class VideoTaskViewHolder extends RecyclerView.ViewHolder {
        public M3u8DoneBinding binding;
        public VideoTaskViewHolder(M3u8DoneBinding root) {
            super(root.getRoot());
            this.binding = root;
        }

        public void bind(VideoTaskItem item, int position) {
            Glide.with(context).load(item.getCoverPath()).into(binding.icon);
            // The name goes into stateView and the download size string into titleView, under the
            // layout's own field names.
            binding.stateView.setText(item.mName);
            binding.titleView.setText(item.getDownloadSizeString());
            // Both the click and the long press sit on the root view. The tap flips the checkbox
            // first; in selection mode that fires the checked-change listener and updates isSelect
            // before onItemClick runs.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = !binding.checkBox.isChecked();
                    binding.checkBox.setChecked(checked);
                    if (listener != null) {
                        listener.onItemClick(item, position);
                    }
                }

            });
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onItemLongClick(item, position);
                    }
                    // Returning true marks the long press as handled by this listener.
                    return true;
                }
            });
            if (selectionMode) {
                binding.checkBox.setVisibility(View.VISIBLE);
                // Detach the recycled view's old listener so it does not update the previous item
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.checkBox.setChecked(item.isSelect);
                binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.isSelect=isChecked;
                    }
                });
            } else {
                // Detached before hiding, so a later setChecked on this recycled view cannot write
                // into the item it last showed.
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.checkBox.setVisibility(View.GONE);
            }
        }
    }
}
