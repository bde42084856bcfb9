/*
 * Keeps a blurred backdrop in step with the picker. Each time the centered item changes, that
 * item's poster is fetched as a bitmap through Glide and handed to BlurImage, which draws the
 * blurred result into the holder's cover view. One listener exists per holder, and it keeps the
 * holder and its item view for its whole lifetime.
 */
package app.ui.binder.vod;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;

import com.jackandphantom.blurimage.BlurImage;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class PickerItemChangedListener implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    private final HorizontalCardBinder.HorizontalCardViewHolder viewHolder;
    private final View view;


    public PickerItemChangedListener(HorizontalCardBinder.HorizontalCardViewHolder viewHolder, View item) {
        this.viewHolder = viewHolder;
        this.view = item;
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder vh, int adapterPosition) {
        // A negative position means no item is centered, so nothing is loaded.
        if (adapterPosition < 0) {
            return;
        }
        // Items without a poster leave the cover view showing whatever it last held.
        if (!TextUtils.isEmpty(viewHolder.getAdapter().getData().get(adapterPosition).getVodPic())) {
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(viewHolder.getAdapter().getData().get(adapterPosition).getVodPic())
                    .error(R.drawable.shape_bg_white_icon)
                    .placeholder(R.drawable.shape_bg_white_icon)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                BlurImage.with(view.getContext())
                                        .load(bitmap).intensity(3.0f).Async(true)
                                        .into(viewHolder.getCoverView());


                                viewHolder.getCoverView().setVisibility(View.VISIBLE);


                            } catch (Exception e) {
                                // If blurring throws, the cover view is hidden rather than left
                                // with an old or partial image.
                                e.printStackTrace();
                                viewHolder.getCoverView().setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

}
