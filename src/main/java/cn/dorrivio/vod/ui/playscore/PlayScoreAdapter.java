/*
 * Shows play records mixed with section title rows in a RecyclerView, choosing one of two row
 * layouts per item from its isTitle flag. The items list, the showCheckBox flag and the click
 * listener are shared by the adapter and its inner holders. Each change made through addData,
 * setNewData or setShowCheckBox calls notifyDataSetChanged, so every visible row is bound again.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the type codes: 0 builds
 * and binds a ScoreViewHolder, and 1 a TitleViewHolder.
 */
package cn.dorrivio.vod.ui.playscore;

import app.ui.binding.ItemHistoryTitleBinding;
import app.ui.binding.PlayScoreVerticalBinding;

import com.bumptech.glide.Glide;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.bean.PlayScoreBean;

import java.util.ArrayList;
import java.util.List;

public class PlayScoreAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference and addData appends to it, so a list passed to the constructor
     * or to setNewData is changed in place.
     */
    public List<PlayScoreBean> items;
    /**
     * When true, every record row shows a checkbox that reflects the record's isSelect state.
     */
    public boolean showCheckBox;
    public ScoreClickListener clickListener;

    public PlayScoreAdapter(List<PlayScoreBean> items, boolean showCheckBox, ScoreClickListener clickListener) {
        this.items = items;
        this.showCheckBox = showCheckBox;
        this.clickListener = clickListener;
    }

    public void addData(List<PlayScoreBean> scores) {
        // Creates the list on demand, so adding to an adapter built with a null list still works.
        if (this.items == null)
            this.items = new ArrayList<>();
        this.items.addAll(scores);
        notifyDataSetChanged();
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    public List<PlayScoreBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which lets the adapter be built before any data arrives.
        return items == null ? 0 : items.size();
    }

    // 1 marks a section title row, 0 a play record row
    @Override
    public int getItemViewType(int position) {
        // A null entry is treated as a record row, and ScoreViewHolder.bind then returns without
        // setting any of its views.
        PlayScoreBean item = items.get(position);
        if (item == null) return 0;
        if (item.isTitle)
            return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the item, so it must match the type the holder was created
        // for.
        switch (getItemViewType(position)) {
            case 0:
                ((ScoreViewHolder) holder).bind(items.get(position), position);
                break;
            case 1:
                ((TitleViewHolder) holder).bind(items.get(position), position);
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                PlayScoreVerticalBinding binding = PlayScoreVerticalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ScoreViewHolder(binding);
            case 1:
                ItemHistoryTitleBinding binding1 = ItemHistoryTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TitleViewHolder(binding1);
        }
        // Reached only for a type other than 0 or 1, which getItemViewType never returns.
        return null;
    }


    public class ScoreViewHolder extends RecyclerView.ViewHolder {
        public PlayScoreVerticalBinding binding;

        public ScoreViewHolder(PlayScoreVerticalBinding item) {
            super(item.getRoot());
            binding = item;
        }

        public void bind(final PlayScoreBean score, int position) {
            if (score == null) return;
            // Type 1 shows the name alone; any other type appends getVodSelectedWorks after a
            // space, e.g. name "X" and works "Y" give "X Y".
            String movieName = score.getTypeId() == 1 ? score.getVodName() : score.getVodName() + " " + score.getVodSelectedWorks();
            binding.titleView.setText(movieName);
            // The percentage is a fraction, and the cast truncates the scaled value, so 0.456
            // becomes 45 and the label reads 观看至45%.
            int percent = (int) (score.getPercentage() * 100);
            binding.scoreView.setText("观看至" + percent + "%");
            // Both branches set visibility, so a recycled holder does not keep the checkbox state
            // of the row it showed before.
            if (showCheckBox) {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.checkBox.setChecked(score.isSelect());
            } else {
                binding.checkBox.setVisibility(View.GONE);
            }
            // Center-crops first, then rounds all four corners with radius 20 and margin 0.
            RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL);
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), roundedCorners);
            Glide.with(binding.checkBox.getContext())
                    .load(score.getVodImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into(binding.icon);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so it may be set or replaced after
                    // binding; the position passed is the one this row was bound with.
                    if (clickListener != null) {
                        clickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public ItemHistoryTitleBinding binding;

        public TitleViewHolder(ItemHistoryTitleBinding item) {
            super(item.getRoot());
            binding = item;
        }

        public void bind(PlayScoreBean score, int position) {
            binding.title.setText(score.title);
        }
    }

    /**
     * Replaces the list reference outright, whereas addData appends to the current list.
     */
    public void setNewData(List<PlayScoreBean> scores) {
        this.items = scores;
        notifyDataSetChanged();
    }


    public interface ScoreClickListener {
        void onItemClick(View v, int position);
    }
}
