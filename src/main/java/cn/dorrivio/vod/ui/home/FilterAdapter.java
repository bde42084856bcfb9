/*
 * Binds a list of VodBean items into a three-column grid of cards, each with a poster, a title and
 * a secondary label. setData swaps in the list and redraws the whole grid. Each bound card stores
 * its bean under the itemData tag and uses this adapter as its click listener. onClick reads that
 * tag back and, for a tag of the type it checks, opens NewPlayActivity. The nested
 * GridLayoutManager fixes three columns with one span per card.
 */
package cn.dorrivio.vod.ui.home;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.play.NewPlayActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Held by reference, not copied: the fragment passes its own vodList, so changes it makes to
     * that list appear after the next notifyDataSetChanged.
     */
    private List<VodBean> beans;
    private android.app.Activity activity;

    public FilterAdapter(android.app.Activity activity) {
        this.activity = activity;
    }

    /**
     * Null is accepted; getItemCount then reports zero and nothing is bound.
     */
    public void setData(List<VodBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so onCreateViewHolder ignores viewType and always inflates
        // item_filter.
        return 0;
    }

    @Override
    public int getItemCount() {
        return null == beans ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        VodBean bean = beans.get(position);
        // The bean is stored on the card itself, so the one shared click listener can tell which
        // item was tapped without tracking positions.
        itemHolder.itemView.setTag(R.id.itemData, bean);
        itemHolder.itemView.setOnClickListener(this);
        ItemViewHolder.getTitle(itemHolder).setText(bean.getVodName());
        // For the type name matching this literal, the upper label gets the score in bold but is
        // then hidden. Any other type, or a missing type, shows the remarks in normal weight. Both
        // branches set bold and visibility because recycled views keep whatever the previous item
        // set.
        if (bean!=null&&bean.getType()!=null&&bean.getType().getTypeName().equals("电影")){
            ItemViewHolder.getUpTitle(itemHolder).getPaint().setFakeBoldText(true);
            ItemViewHolder.getUpTitle(itemHolder).setText(bean.getVod_score());
            ItemViewHolder.getUpTitle(itemHolder).setVisibility(View.GONE);
        }else{
            ItemViewHolder.getUpTitle(itemHolder).getPaint().setFakeBoldText(false);

            ItemViewHolder.getUpTitle(itemHolder).setText(bean.getVodRemarks());
            ItemViewHolder.getUpTitle(itemHolder).setVisibility(View.VISIBLE);

        }


        String vodPic = bean.getVodPic();
        // A null or empty URL skips Glide and shows the error drawable directly. Otherwise the
        // placeholder shows while loading, the error drawable shows on failure, and the image
        // cross-fades in.
        if (!TextUtils.isEmpty(vodPic)) {
            // 加载封面图，带占位图和错误图
            Glide.with(itemHolder.itemView.getContext()).load(vodPic).transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.place_holder_normal)
                    .error(R.drawable.place_holder_error)
                    .into(ItemViewHolder.getIcon(itemHolder));
        } else {
            ItemViewHolder.getIcon(itemHolder).setImageResource(R.drawable.place_holder_error);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    /**
     * Looks up the three child views once per inflated card, so binding does no further
     * findViewById calls.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private ImageView icon;
        @NonNull
        private TextView upTitle;

        @NonNull
        private TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_iv_card_child_icon);
            upTitle = itemView.findViewById(R.id.item_tv_card_child_up_title);
            title = itemView.findViewById(R.id.item_tv_card_child_title);
        }

        public static TextView getTitle(ItemViewHolder itemHolder) {
            return itemHolder.title;
        }
        public static TextView getUpTitle(ItemViewHolder itemHolder) {
            return itemHolder.upTitle;
        }

        public static ImageView getIcon(ItemViewHolder itemHolder) {
            return itemHolder.icon;
        }
    }

    @Override
    public void onClick(View view) {

        // Reads the tag set in onBindViewHolder. Playback starts only when the tag is a Vod; it is
        // passed under the extra key KEY_VOD.
        Object tag = view.getTag(R.id.itemData);
        if (tag != null && tag instanceof Vod) {
            Vod vod = (Vod) tag;
            Intent intent = new Intent(App.getInstance(), NewPlayActivity.class);
            intent.putExtra("KEY_VOD", vod);
            // Started through ActivityUtils with the application instance as Intent context;
            // slide_in_right animates the entry and no_anim the exit.
            ActivityUtils.startActivity(intent, R.anim.slide_in_right, R.anim.no_anim);
        }

    }
    /**
     * Three columns, each position one span. With the fragment's limit=9 page size, every page
     * fills three full rows.
     */
    public static class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
        public GridLayoutManager(Context context) {
            super(context, 3);
            setSpanSizeLookup(new SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }
}
