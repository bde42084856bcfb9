/*
 * Binds a video item to a card that shows a picture, a tag badge, a title, a blurb and a top line.
 * The constructor registers the binder on the default event bus. Sticky update events, delivered
 * on the main thread, set a scrolling flag, and while it is true a bind skips the network picture
 * and shows the placeholder. Every row uses this binder as its click listener, and the handler
 * reads the bound item back from the view tag before passing it to the listener set through
 * setOnItemClickListener. unregister detaches the binder from the bus.
 */
package app.ui.binder.vod;

import app.device.TagBadges;
import app.ui.listener.CardItemListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.Pair;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.UpdateEvent;
import cn.dorrivio.vod.ui.home.Vod;

import com.android.library.YLCircleImageView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstItemBinder extends ItemViewBinder<Vod, FirstItemBinder.FirstViewHolder> implements View.OnClickListener {

    private CardItemListener clickListener;
    // true 滚动， false 停止滚动
    public boolean scrolling;


    public FirstItemBinder() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBindViewHolder(@NonNull FirstViewHolder holder, @NonNull Vod vod) {
        // onClick reads the item back from this tag, so no position lookup is needed when a row is
        // clicked.
        holder.itemView.setTag(R.id.itemData, vod);
        holder.itemView.setOnClickListener(this);

        FirstViewHolder.getTitle(holder).setText(vod.getVodName());
        FirstViewHolder.getBlurb(holder).setText(vod.getVodBlurb());

        // The badge depends on the adapter position as well as on the item's custom tag; an empty
        // first value means no badge.
        Pair<String, Integer> tagBadge = TagBadges.getTagBadge(holder.getAdapterPosition(),vod.getVod_custom_tag());
        if (tagBadge.getFirst().isEmpty()) {
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a badge
            // lay out alike.
            FirstViewHolder.getTip(holder).setVisibility(View.INVISIBLE);
        } else {
            FirstViewHolder.getTip(holder).setVisibility(View.VISIBLE);
            FirstViewHolder.getTip(holder).setText(tagBadge.getFirst());
            // The second value of the pair is a drawable resource used as the badge background.
            FirstViewHolder.getTip(holder).setBackgroundResource(tagBadge.getSecond().intValue());
        }


        // Only items whose type name equals the literal "电影" show the score in bold; all others
        // show remarks in normal weight. Each branch sets weight and text because a recycled
        // holder keeps them from its last item.
        if (vod.getType().getTypeName().equals("电影")) {
            FirstViewHolder.getUpTitle(holder).setTextColor(ColorUtils.getColor(R.color.color91949B));
            FirstViewHolder.getUpTitle(holder).getPaint().setFakeBoldText(true);
            FirstViewHolder.getUpTitle(holder).setText(vod.getVod_score());
        } else {
            FirstViewHolder.getUpTitle(holder).setTextColor(ColorUtils.getColor(R.color.color91949B));
            FirstViewHolder.getUpTitle(holder).setText(vod.getVodRemarks());
            FirstViewHolder.getUpTitle(holder).getPaint().setFakeBoldText(false);
        }

        // The slide picture is preferred; the regular picture is used only when the slide URL is
        // empty.
        String url = vod.getVodPicSlide();
        if (StringUtils.isEmpty(url)) {
            url = vod.getVodPic();
        }
        if (!TextUtils.isEmpty(url) && !scrolling) {
            // Strips both encoded and literal spaces, so "a%20b c.jpg" becomes "abc.jpg".
            url = url.replace("%20", "").replace(" ", "");
            // Glide first shows a thumbnail at one tenth of the size, caches on disk with
            // DiskCacheStrategy.ALL and skips the fade animation.
            Glide.with(holder.itemView.getContext()).load(url)
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_bg_white_icon)
                    .error(R.drawable.shape_bg_white_icon)
                    .dontAnimate()
                    .into(FirstViewHolder.getIcon(holder));
        } else {
            // Setting the placeholder here stops a recycled row from keeping the previous item's
            // picture while the scrolling flag is set or the URL is empty.
            FirstViewHolder.getIcon(holder).setImageResource(R.drawable.shape_bg_white_icon);
        }
    }

    @NonNull
    @Override
    public FirstViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FirstViewHolder(inflater.inflate(R.layout.item_card_first_child, parent, false));
    }

    /**
     * Pairs with the registration in the constructor.
     */
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public void setOnItemClickListener(CardItemListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // A click is forwarded only if the view carries an item and a listener has been set.
        Object o = v.getTag(R.id.itemData);
        if (o != null && clickListener != null) {
            clickListener.onItemClick(v, o);
        }
    }

    public static class FirstViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private YLCircleImageView icon;
        @NonNull
        private TextView tip;
        @NonNull
        private TextView upTitle;
        @NonNull
        private TextView title;
        @NonNull
        private TextView blurb;

        public FirstViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_iv_card_child_icon);
            tip = itemView.findViewById(R.id.item_tv_card_child_tip);
            upTitle = itemView.findViewById(R.id.item_tv_card_child_up_title);
            title = itemView.findViewById(R.id.item_tv_card_child_title);
            blurb = itemView.findViewById(R.id.item_tv_card_child_vod_blurb);
        }

        @NonNull
        public static TextView getTitle(FirstViewHolder holder) {
            return holder.title;
        }

        @NonNull
        public static TextView getBlurb(FirstViewHolder holder) {
            return holder.blurb;
        }

        @NonNull
        public static TextView getTip(FirstViewHolder holder) {
            return holder.tip;
        }

        @NonNull
        public static TextView getUpTitle(FirstViewHolder holder) {
            return holder.upTitle;
        }

        @NonNull
        public static YLCircleImageView getIcon(FirstViewHolder holder) {
            return holder.icon;
        }
    }


    /**
     * Because the subscription is sticky, a binder created after the last event still gets that
     * event on registration, so its flag starts from the latest state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UpdateEvent event) {
        // 在ui线程执行
        this.scrolling = event.isScroll;
        System.out.println("==============" + scrolling);
    }

}
