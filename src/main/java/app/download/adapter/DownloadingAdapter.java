/*
 * Lists download tasks (VideoTaskItem) with a cover, name, state icon and text, and progress bar,
 * and forwards row taps and long presses to an OnTaskActionListener. A selection mode, switched by
 * setSelectionMode, shows a checkbox on each row and writes its state back to the item's isSelect
 * field, so the selection lives in the items and not in the adapter. selectAll sets that field on
 * every item. The list is kept by reference, and every change triggers a full rebind through
 * notifyDataSetChanged.
 */
package app.download.adapter;

import app.ui.binding.ItemM3u8DownloadingBinding;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;

import com.jeffmony.downloader.model.VideoTaskItem;

import java.util.List;

public class DownloadingAdapter extends RecyclerView.Adapter {
    public List<VideoTaskItem> items;
    public Context context;
    public OnTaskActionListener listener;
    /**
     * Read only in bind; assigning it directly, without setSelectionMode, leaves visible rows in
     * their old checkbox state until they are next bound.
     */
    public boolean selectionMode;
    public DownloadingAdapter(Context context, List<VideoTaskItem> items, OnTaskActionListener listener) {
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
    /**
     * Writes the flag on each item and then rebinds, which is how visible checkboxes pick up the
     * new value; bind detaches the checked-change listener before setChecked, so the rebind does
     * not feed back into isSelect.
     */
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
        // Only one view type exists, so every holder this adapter creates is a TaskViewHolder.
        TaskViewHolder holder1 = (TaskViewHolder) holder;
        VideoTaskItem item = items.get(position);
        holder1.bind(item, position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemM3u8DownloadingBinding binding=ItemM3u8DownloadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaskViewHolder(binding);
    }
    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public ItemM3u8DownloadingBinding binding;

        public TaskViewHolder(ItemM3u8DownloadingBinding root) {
            super(root.getRoot());
            this.binding = root;
        }

        public void bind(VideoTaskItem item, int position) {
            Glide.with(context).load(item.getCoverPath()).into(binding.avatar);
            binding.title.setText(item.mName);
            String status = "";
            // Each listed state sets both the icon and the text. State 5 clears the text and shows
            // the play icon.
            switch (item.getTaskState()) {
                // States -1, 1, 2, 3 and 9 use the pause1 icon; 5, 6, 7 and the default use play1.
                case -1://排队中
                    binding.icon.setImageResource(R.drawable.pause1);
                    status="排队中";
                    break;
                case 1:
                    binding.icon.setImageResource(R.drawable.pause1);
                    status="准备中";
                    break;
                case 2:
                    binding.icon.setImageResource(R.drawable.pause1);
                    status="等待下载";
                    break;
                case 3:
                    // Only state 3 has changing text: the speed string, read again on each bind.
                    status=item.getSpeedString();
                    binding.icon.setImageResource(R.drawable.pause1);
                    break;
                case 5:
                    binding.icon.setImageResource(R.drawable.play1);
                    status="";
                    break;
                case 6:
                    binding.icon.setImageResource(R.drawable.play1);
                    status="下载错误";
                    break;
                case 7:
                    binding.icon.setImageResource(R.drawable.play1);
                    status="已暂停";
                    break;
                case 9:
                //存储中
                    binding.icon.setImageResource(R.drawable.pause1);
                    status="存储中";
                    break;
                // Any value not listed, such as 0, 4 or 8, lands here and shows play1 with "未下载"
                // (not downloaded).
                default:
                    binding.icon.setImageResource(R.drawable.play1);
                    status="未下载";
                    break;
            }

            binding.status.setText(status);
            // The cast drops any fraction of the percentage before it reaches the bar.
            binding.progress.setProgress((int) item.getPercent());
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box flips before the listener is called. In selection mode that flip
                    // runs the checked-change listener attached below, so item.isSelect is already
                    // updated when onItemClick sees the item. Outside selection mode the box is
                    // hidden and has no listener, so only its view state changes.
                    boolean checked = !binding.select.isChecked();
                    binding.select.setChecked(checked);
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
                binding.select.setVisibility(View.VISIBLE);
                // Detach the recycled view's old listener so it does not update the previous item
                binding.select.setOnCheckedChangeListener(null);
                binding.select.setChecked(item.isSelect);
                binding.select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The selection is stored only here, on the item; the adapter keeps no
                        // separate set.
                        item.isSelect=isChecked;
                    }
                });
            } else {
                binding.select.setVisibility(View.GONE);
                binding.select.setOnCheckedChangeListener(null);
            }
        }
    }
    /**
     * Type of the listener field in all three adapters; both callbacks must be implemented, and
     * each receives the item and the position it had when its row was bound.
     */
    public static abstract class OnTaskActionListener{
        public abstract void onItemClick(VideoTaskItem item, int position);

        public abstract void onItemLongClick(VideoTaskItem item, int position);
    }
}
