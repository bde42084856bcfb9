/*
 * Feeds a RecyclerView with a flat list of MyDownloadBean rows that mixes title rows with
 * download-group rows, telling them apart by each bean's isTitle flag. getItemViewType maps that
 * flag to 1 or 0, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder back and hands the bean to its bind method. A group row shows either a live task, through
 * the bean's nested item, with a pause/resume control and progress, or a finished group with its
 * size. Tapping a row opens the downloading screen or the finished screen for that group. The list
 * is held by reference and read again on every call.
 */
package app.download.adapter;

import app.ui.binding.ItemMydownloadBinding;
import app.ui.binding.MyDownloadTitleBinding;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.bean.MyDownloadBean;
import cn.dorrivio.vod.ui.down.DownloadDoneActivity;
import cn.dorrivio.vod.ui.down.DownloadingActivity;

import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.utils.DownloadUtils;

import java.util.List;

public class DownloadGroupAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; getItemCount treats null as an empty list.
     */
    public List<MyDownloadBean> items;
    /**
     * Used by the item holders for Glide loads and for launching activities, instead of the parent
     * view's context.
     */
    public Context context;
    public DownloadingAdapter.OnTaskActionListener listener;
    public DownloadGroupAdapter(Context context, List<MyDownloadBean> items, DownloadingAdapter.OnTaskActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
    public List<MyDownloadBean> getItems(){
        return items;
    }

    /**
     * The new list is used at once by getItemCount and announced at once, and a further refresh
     * comes 500 ms later. new
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one, such as the main thread.
     */
    public void setItems(List<MyDownloadBean> items) {
        this.items = items;
        notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        },500);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a title row and 0 every other row; onCreateViewHolder and onBindViewHolder
        // switch on the same two values, so a new type has to be added to all three methods.
        MyDownloadBean item = items.get(position);
        if (item.isTitle) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the bean at this position, which matches the holder's type as
        // long as the list has not changed since layout; the casts below rely on that.
        int type = getItemViewType(position);
        switch (type){
            case 0:
                DownloadItemViewHolder holder1 = (DownloadItemViewHolder) holder;
                MyDownloadBean item = items.get(position);
                holder1.bind(item, position);
                break;
            case 1:
                DownloadTitleViewHolder holder2 = (DownloadTitleViewHolder) holder;
                MyDownloadBean item2 = items.get(position);
                holder2.bind(item2, position);
                break;

        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                MyDownloadTitleBinding binding2 = MyDownloadTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DownloadTitleViewHolder(binding2);

            case 0:
                // Inflate layout
                ItemMydownloadBinding binding = ItemMydownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DownloadItemViewHolder(binding);

        }
        return null;
    }
    public class DownloadTitleViewHolder extends RecyclerView.ViewHolder {
        public MyDownloadTitleBinding binding;

        public DownloadTitleViewHolder(MyDownloadTitleBinding root) {
            super(root.getRoot());
            this.binding = root;
        }

        public void bind(MyDownloadBean item, int position) {
            binding.title.setText(item.title);

        }
    }
    public class DownloadItemViewHolder extends RecyclerView.ViewHolder {
        public ItemMydownloadBinding binding;

        public DownloadItemViewHolder(ItemMydownloadBinding root) {
            super(root.getRoot());
            this.binding = root;
        }

        public void bind(MyDownloadBean item, int position) {
            // The header reads "共N个视频" (N videos in total) from the bean's count, for both live
            // and finished groups.
            binding.title.setText("共"+item.count+"个视频");
            // Each branch sets the visibility of subtitle, deleteLayout and progress itself
            // because holders are recycled: a row rebound from a live group to a finished one
            // would otherwise keep the previous progress bar and control.
            if(item.isDownloading){
                binding.subtitle.setVisibility(View.VISIBLE);
                binding.progressText.setText(item.item.mName);
                binding.deleteLayout.setVisibility(View.VISIBLE);
                // Tapping this area pauses the nested task when it is running and otherwise
                // resumes it, addressing the manager by the task's URL and passing its stored
                // header on resume.
                binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(item.item.isRunningTask()){
                            VideoDownloadManager.getInstance().pauseDownloadTask(item.item.getUrl());
                        }else{
                            VideoDownloadManager.getInstance().resumeDownload(item.item.getUrl(),item.item.header);
                        }
                    }
                });
                binding.size.setText(DownloadUtils.getStatus(item.item));
                // State 3 shows the transfer speed in the status line, as DownloadingAdapter does;
                // every other state repeats the DownloadUtils status text already placed in size.
                if(item.item.getTaskState()==3){
                    binding.status.setText(item.item.getSpeedString());
                }else{
                    binding.status.setText(DownloadUtils.getStatus(item.item));
                }

                // The cast drops any fraction, so 42.9 percent is drawn as 42.
                binding.progress.setProgress((int) item.item.getPercent());
                binding.progress.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.item.getCoverPath()).into(binding.icon);
            }else {
                binding.subtitle.setVisibility(View.GONE);
                // With an integral size the two divisions by 1024 truncate, so 5242879 shows as 4M
                // and anything under 1048576 shows as 0M.
                binding.status.setText(item.size/1024/1024+"M");
                binding.progressText.setText(item.title);
                binding.deleteLayout.setVisibility(View.GONE);
                binding.progress.setVisibility(View.GONE);
                Glide.with(context).load(item.icon).into(binding.icon);
            }
            // Set again on every bind so the listener captures the current bean; the branch is
            // chosen at click time from isDownloading, and a finished group passes its group and
            // title to the done screen.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.isDownloading){
                        DownloadingActivity.launch(context);
                    }else {
                        DownloadDoneActivity.launch(context,item.group,item.title);
                    }
                }

            });

        }
    }
}
