/*
 * Lays out episode numbers as square cells, six to a row, and highlights the one selected episode
 * with an animated indicator. Each cell also shows a downloading badge, and clicks on rlRoot are
 * passed to BaseQuickAdapter's child-click listener. The selected index is fixed when the adapter
 * is constructed, so showing a different selection needs a new adapter.
 */
package app.ui.adapter;

import app.device.FeatureFlags;
import app.ui.decoration.CacheItem;


import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorrivio.vod.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EpisodeAdapter extends BaseQuickAdapter<CacheItem, BaseViewHolder> {

    /**
     * Compared against the holder's layout position in convert, so it is a row position in the
     * list and not the episode number.
     */
    private final int selectedPosition;

    public EpisodeAdapter(int position, int layoutResId, @Nullable List<CacheItem> data) {
        super(layoutResId, data);
        selectedPosition = position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CacheItem item) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        final int dv = ConvertUtils.dp2px(76);
        // Subtracts 76dp of horizontal space from the screen width and splits the rest into six.
        // For example, at 1080px width and density 3, dp2px(76) is 228, and (1080-228)/6 = 142, so
        // each cell is 142x142px.
        params.height = (ScreenUtils.getScreenWidth() - dv) / 6;
        params.width = params.height;
        holder.itemView.setLayoutParams(params);
        ImageView img = holder.getView(R.id.img);
        TextView tv = holder.getView(R.id.tv);
        ImageView ivDownloading = holder.getView(R.id.ivDownloading);
        // The layout's img view must hold an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
        // With either flag set, the selected cell replaces its number with the animation.
        // Otherwise the number stays visible and only changes colour.
        if (FeatureFlags.isFlagSecond() || FeatureFlags.isFlagFourth()) {
            if (holder.getLayoutPosition() == selectedPosition) {
                img.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
                animationDrawable.start();
            } else {
                img.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
                animationDrawable.stop();
            }
        } else {
            if (holder.getLayoutPosition() == selectedPosition) {
                img.setVisibility(View.VISIBLE);
                tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.theme_color));
                animationDrawable.start();
            } else {
                img.setVisibility(View.GONE);
                tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color222222));
                animationDrawable.stop();
            }
        }

        // Set explicitly in both branches because recycled holders keep their old visibility.
        if (item.downloading) {
            ivDownloading.setVisibility(View.VISIBLE);
        } else {
            ivDownloading.setVisibility(View.GONE);
        }

        tv.setText(String.valueOf(item.index));
        holder.addOnClickListener(R.id.rlRoot);
    }
}
