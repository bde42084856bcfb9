/*
 * Feeds an AdapterView with VodBean cards showing a cover, a tag badge, a score or remark line, a
 * title and an optional blurb. getView inflates a card only when it gets no recycled view, and
 * keeps the card's views in a VodViewHolder stored as the view's tag. It then refills every field
 * each time, so recycled cards carry nothing over. The backing list belongs to the caller and is
 * changed in place.
 */
package app.ui.decoration;

import app.device.AppUtils;
import app.device.TagBadges;

import kotlin.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.VodBean;

import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

/**
 * 视频列表适配器
 */
public class VodListAdapter extends BaseAdapter {

    /**
     * This is the caller's own list; clearItems and addItems mutate it directly.
     */
    private List<VodBean> vods;
    private LayoutInflater inflater;
    private Context context;

    public VodListAdapter(Context context, List<VodBean> items) {
        this.vods = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 数据项清除
     */
    public void clearItems() {
        // The only way to show zero cards, since addItems ignores an empty list.
        vods.clear();
        notifyDataSetChanged();
    }

    /**
     * 数据项替换
     */
    public void replaceItems(List<VodBean> items) {
        // addItems already replaces the contents; this wrapper adds the redraw that addItems
        // leaves out.
        addItems(items);
        notifyDataSetChanged();
    }

    /**
     * 数据项添加
     */
    public void addItems(List<VodBean> items) {
        // An empty input is ignored; a non-empty one fully replaces the cards, so this never
        // appends. A direct caller must notify the adapter itself.
        if (!items.isEmpty()) {
            vods.clear();
            for (int i = 0; i < items.size(); i++) {
                vods.add(items.get(i));
            }
        }
    }

    @Override
    public int getCount() {
        return vods.size();
    }

    @Override
    public Object getItem(int position) {
        return vods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VodViewHolder holder;
        // Only a new card pays for inflation, view lookups and cover sizing; a recycled card
        // reuses the holder from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_card_child, null);

            holder = new VodViewHolder();
            VodViewHolder.setCover(holder, convertView.findViewById(R.id.item_iv_card_child_icon));
            //设置动态封面宽高
            ViewGroup.LayoutParams layoutParams = VodViewHolder.getCover(holder).getLayoutParams();
            // A third of the screen width less 4 dp, times 1.4. For example, a 1080 px screen with
            // 4 dp = 12 px gives (1080 - 12) / 3 = 356, and 356 * 1.4 = 498.4, cast to 498 px.
            layoutParams.height = (int) ((AppUtils.getScreenWidth(parent.getContext()) - AppUtils.dpToPx(parent.getContext(), 4.0f)) / 3 * 1.4f);
            VodViewHolder.getCover(holder).setLayoutParams(layoutParams);

            VodViewHolder.setTip(holder, convertView.findViewById(R.id.item_tv_card_child_tip));
            VodViewHolder.setUpTitle(holder, convertView.findViewById(R.id.item_tv_card_child_up_title));
            VodViewHolder.setTitle(holder, convertView.findViewById(R.id.item_tv_card_child_title));
            VodViewHolder.setBlurb(holder, convertView.findViewById(R.id.item_tv_card_child_vod_blurb));

            convertView.setTag(holder);
        } else {
            holder = (VodViewHolder) convertView.getTag();
        }

        final VodBean item = vods.get(position);
        VodViewHolder.getTitle(holder).setText(item.getVodName());

        //简介
        if (item.getVodBlurb() != null && !item.getVodBlurb().isEmpty()) {
            VodViewHolder.getBlurb(holder).setVisibility(View.VISIBLE);
            VodViewHolder.getBlurb(holder).setText(item.getVodBlurb());
        } else {
            VodViewHolder.getBlurb(holder).setVisibility(View.GONE);
        }

        //tip是否显示；tip文字；tag背景色
        Pair<String, Integer> tagBadge = TagBadges.getTagBadge(position, item.getVod_custom_tag());
        if (tagBadge.getFirst().isEmpty()) {
            VodViewHolder.getTip(holder).setVisibility(View.INVISIBLE);
        } else {
            VodViewHolder.getTip(holder).setVisibility(View.VISIBLE);
            VodViewHolder.getTip(holder).setText(tagBadge.getFirst());
            VodViewHolder.getTip(holder).setBackgroundResource(tagBadge.getSecond());
        }

        // Only a type name exactly equal to this string takes the score branch; every other type
        // shows its remarks.
        boolean equals = item.getType().getTypeName().equals("电影");
        //上面文字换成分数，字体加粗
        if (equals) {
            VodViewHolder.getUpTitle(holder).setTextColor(ColorUtils.getColor(R.color.colorPrimary));
            VodViewHolder.getUpTitle(holder).getPaint().setFakeBoldText(true);
            VodViewHolder.getUpTitle(holder).setText(item.getVod_score());
        } else {
            VodViewHolder.getUpTitle(holder).setTextColor(ColorUtils.getColor(cn.dorrivio.av.R.color.white));
            VodViewHolder.getUpTitle(holder).setText(item.getVodRemarks());
            VodViewHolder.getUpTitle(holder).getPaint().setFakeBoldText(false);
        }
        // Shows a tenth-size thumbnail first and keeps both source and decoded images in Glide's
        // disk cache. Loading into the ImageView replaces any earlier request for it, so a
        // recycled card does not receive an old cover.
        RequestBuilder request = Glide.with(VodViewHolder.getCover(holder).getContext()).load(item.getVodPic())
                .thumbnail((float) 0.1f).diskCacheStrategy(DiskCacheStrategy.ALL);

        request.into(VodViewHolder.getCover(holder));
        return convertView;
    }

    /**
     * A plain view cache stored as a card's tag. Its static accessors take the holder explicitly,
     * and each setter returns the view it stored.
     */
    public static class VodViewHolder {
        private ImageView cover;

        private TextView tip;
        private TextView title;
        private TextView upTitle;
        private TextView blurb;

        public static TextView getBlurb(VodViewHolder holder) {
            return holder.blurb;
        }

        public static ImageView getCover(VodViewHolder holder) {
            return holder.cover;
        }

        public static TextView getTip(VodViewHolder holder) {
            return holder.tip;
        }

        public static TextView getTitle(VodViewHolder holder) {
            return holder.title;
        }

        public static TextView getUpTitle(VodViewHolder holder) {
            return holder.upTitle;
        }

        public static ImageView setCover(VodViewHolder holder, ImageView imageView) {
            holder.cover = imageView;
            return imageView;
        }

        public static TextView setBlurb(VodViewHolder holder, TextView textView) {
            holder.blurb = textView;
            return textView;
        }

        public static TextView setTip(VodViewHolder holder, TextView textView) {
            holder.tip = textView;
            return textView;
        }

        public static TextView setTitle(VodViewHolder holder, TextView textView) {
            holder.title = textView;
            return textView;
        }

        public static TextView setUpTitle(VodViewHolder holder, TextView textView) {
            holder.upTitle = textView;
            return textView;
        }
    }

}
