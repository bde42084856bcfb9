/*
 * Binds one ranked video to a card in a multi-type list: rank badge, index text, name, a combined
 * type line, actors, a score with star rating, and a rounded cover image. Each bind sets these
 * from the VodBean and shows or hides the optional views, so a recycled card does not keep another
 * item's type, actors or score. Clicks on the card's main view go through the binder itself and
 * are forwarded to an optional View.OnClickListener. The bound item is stored as that view's tag.
 */
package app.ui.binder.vod;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.device.AppUtils;
import app.device.FeatureFlags;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.VodBean;

import me.drakeet.multitype.ItemViewBinder;

public class RankCardBinder extends ItemViewBinder<VodBean, RankCardBinder.RankViewHolder> implements View.OnClickListener {
    /**
     * Set through setClickListener; clicks are ignored while it is null.
     */
    private View.OnClickListener clickListener;
    private String category;

    public RankCardBinder(String category) {
        this.category = category;
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RankViewHolder(inflater.inflate(R.layout.item_rank_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, @NonNull VodBean item) {
        if (item == null) {
            return;
        }
        // The binder is the listener for every card, and the tag carries the item, so the receiver
        // can tell which card was tapped from the view alone.
        if (holder.totalView != null) {
            holder.totalView.setOnClickListener(this);
            holder.totalView.setTag(item);
        }

        // Under this flag the index block gets an 8dp left margin. The cast requires its parent to
        // be a ConstraintLayout.
        if (FeatureFlags.isFlagFourth()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.indexLayout.getLayoutParams();
            layoutParams.leftMargin = AppUtils.dpToPx(App.getAppContext(), 8.0F);
            holder.indexLayout.setLayoutParams(layoutParams);
        }

        // 根据位置设置排名图标
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.getTagIcon().setBackgroundResource(R.drawable.rank_1);
                break;
            case 1:
                holder.getTagIcon().setBackgroundResource(R.drawable.rank_2);
                break;
            case 2:
                holder.getTagIcon().setBackgroundResource(R.drawable.rank_3);
                break;
            // Positions past 2 use the fourth badge. So does -1, which getAdapterPosition returns
            // when the holder's position is not known.
            default:
                holder.getTagIcon().setBackgroundResource(R.drawable.rank_4);
                break;
        }

        // The badge image comes from the holder's position, while this number comes from the
        // bean's own index. Concatenating with an empty string turns the index into text.
        holder.tagText.setText("" + item.getmIndex());
        holder.nameText.setText(item.getVod_name());
        // Example: class "Action,Drama" with remarks "HD" gives "Action·HD". A null class, or one
        // whose first segment is empty such as ",Drama", falls back to the remarks alone.
        String type = null;
        if (item.getVod_class() != null) {
            String vod_class = item.getVod_class();
            type = vod_class.split(",")[0];
        }
        if (!TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(item.getVod_remarks())) {
                type = type + "·" + item.getVod_remarks();
            }
        } else {
            type = item.getVod_remarks();
        }

        if (!TextUtils.isEmpty(type)) {
            // 设置视频类型
            holder.typeText.setText(type);
            holder.typeText.setVisibility(View.VISIBLE);
        } else {
            holder.typeText.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getVod_actor())) {
            // 设置演员信息
            holder.actorText.setVisibility(View.GONE);
        } else {
            // 设置演员信息
            holder.actorText.setText(item.getVod_actor());
            holder.actorText.setVisibility(View.VISIBLE);
        }

        // 显示评分信息
        if (!TextUtils.isEmpty(item.getVod_score()) && !"0".equals(item.getVod_score()) && !"0.0".equals(item.getVod_score())) {
            holder.scoreText.setVisibility(View.VISIBLE);
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.scoreText.setText(item.getVod_score());
            // The score is halved for the bar; for example, "8.6" becomes 4.3 stars.
            float rating = Float.parseFloat(item.getVod_score()) / 2.0f;
            holder.ratingBar.setRating(rating);
        } else {
            holder.scoreText.setVisibility(View.INVISIBLE);
            holder.ratingBar.setVisibility(View.INVISIBLE);
        }

        // 加载封面图片（优先使用 vod_pic_thumb，如果没有才使用 vod_pic）
        String coverUrl = (item.getVod_pic_thumb() != null && !item.getVod_pic_thumb().isEmpty()) 
                ? item.getVod_pic_thumb() 
                : item.getVod_pic();

        // CenterCrop runs before rounding, so the 8dp corners are cut on the cropped bitmap that
        // fills the view.
        CenterCrop optionsTransformation = new CenterCrop();

        // 封面图 8dp 圆角，四个角都圆角
        RoundedCornersTransformation roundCornerTransformation = new RoundedCornersTransformation(
                AppUtils.dpToPx(holder.itemView.getContext(), 8.0F),
                0,
                RoundedCornersTransformation.CornerType.ALL
        );

        // 合并两个 Transformation
        MultiTransformation transformation = new MultiTransformation<>(
                optionsTransformation,
                roundCornerTransformation
        );

        // Using the application as Glide's context ties the request to the application's lifecycle
        // rather than to the hosting screen's.
        Glide.with(App.getInstance())
                .load(coverUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(transformation))
                .placeholder(R.drawable.place_holder_normal)
                .error(R.drawable.place_holder_error)
                .into(holder.coverImage);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Views are looked up once, here. The fields are public so the binder reads them directly,
     * with the rank icon behind a getter.
     */
    public static class RankViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagText;
        @NonNull
        private final ImageView tagIcon;
        public final ImageView coverImage;
        public final TextView scoreText;
        public final TextView nameText;
        public final TextView typeText;
        public final TextView statusText;
        public final TextView actorText;
        public final View totalView;
        public RatingBar ratingBar;
        public final RelativeLayout indexLayout;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            tagIcon = itemView.findViewById(R.id.iv_tag);
            tagText = itemView.findViewById(R.id.tv_tag);
            coverImage = itemView.findViewById(R.id.iv_cover);
            scoreText = itemView.findViewById(R.id.tv_score);
            nameText = itemView.findViewById(R.id.tv_name);
            typeText = itemView.findViewById(R.id.tv_type);
            statusText = itemView.findViewById(R.id.status);
            actorText = itemView.findViewById(R.id.actor);
            totalView = itemView.findViewById(R.id.total_view);
            ratingBar = itemView.findViewById(R.id.ratingbar);
            indexLayout = itemView.findViewById(R.id.rlIndex);
        }

        public ImageView getTagIcon() {
            return tagIcon;
        }
    }

    /**
     * Returns this so the listener can be set while the binder is being created and registered.
     */
    public RankCardBinder setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface RankClickListener {
        void onRankClick(View v, Object data);
    }
}
