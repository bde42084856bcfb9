/*
 * Binds a video item to a smaller card with a picture, a title and a top line. It uses the same
 * event-bus registration, scrolling flag and tag-based click routing as the first-item binder.
 * Each bind also sizes the picture's height from the screen width. The picture is loaded through
 * the app's ImageLoader rather than Glide.
 */
package app.ui.binder.vod;

import app.ui.listener.CardItemListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.device.AppUtils;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.UpdateEvent;
import cn.dorrivio.vod.ui.home.Vod;

import com.android.library.YLCircleImageView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;

import imageloader.core.ImageLoader;
import imageloader.core.ImageRequest;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePalApplication;

public class VodItemBinder extends ItemViewBinder<Vod, VodItemBinder.VodViewHolder> implements View.OnClickListener {

    private CardItemListener clickListener;
    // true 滚动， false 停止滚动
    public boolean scrolling;


    public VodItemBinder() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBindViewHolder(@NonNull VodViewHolder holder, @NonNull Vod vod) {
        // The tag carries the item to onClick; this binder is the shared click listener for every
        // row.
        holder.itemView.setTag(R.id.itemData, vod);
        holder.itemView.setOnClickListener(this);

        VodViewHolder.getTitle(holder).setText(vod.getVodName());
        // A type name of exactly "电影" gives a bold score; any other type gives remarks in normal
        // weight, reset on each bind for recycled holders.
        if (vod.getType().getTypeName().equals("电影")){
            VodViewHolder.getUpTitle(holder).setTextColor(ColorUtils.getColor(R.color.color91949B));
            VodViewHolder.getUpTitle(holder).getPaint().setFakeBoldText(true);
            VodViewHolder.getUpTitle(holder).setText(vod.getVod_score());
        }else {
            VodViewHolder.getUpTitle(holder).setTextColor(ColorUtils.getColor(R.color.color91949B));
            VodViewHolder.getUpTitle(holder).setText(vod.getVodRemarks());
            VodViewHolder.getUpTitle(holder).getPaint().setFakeBoldText(false);
        }


        // The cast requires the picture's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) VodViewHolder.getIcon(holder).getLayoutParams();
        // The height is the screen width less 24dp, divided by three, times 1.3; for example, on a
        // 1080px screen where 24dp is 72px, (1080 − 72) / 3 = 336 and 336 × 1.3 = 436.8, which
        // truncates to 436px.
        layoutParams.height = (int) (((ScreenUtils.getScreenWidth() - AppUtils.dpToPx(LitePalApplication.getContext(), 24.0F)) / 3) * 1.3F);
        VodViewHolder.getIcon(holder).setLayoutParams(layoutParams);


        String url = vod.getVodPic();
        if (!TextUtils.isEmpty(url)) {
            // Encoded and literal spaces are removed from the URL before loading.
            url = url.replace("%20", "").replace(" ", "");
            ImageRequest imageRequest = new ImageRequest.Builder()
                    .setUrl(url)
                    .setTarget(VodViewHolder.getIcon(holder))
                    .setWidth(R.drawable.place_holder_normal)
                    .setErrorResId(R.drawable.place_holder_error)
                    .setCacheInMemory(true)
                    .setAspectRatio(10.0f)
                    .build();
            // Memory caching is on, and the error drawable replaces the picture if the load fails.
            ImageLoader.getInstance().load(holder.itemView.getContext(), imageRequest);
        } else {
            // An empty URL goes straight to the error drawable, which also clears any picture left
            // from a recycled row.
            VodViewHolder.getIcon(holder).setImageResource(R.drawable.place_holder_error);
        }
    }

    @NonNull
    @Override
    public VodViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VodViewHolder(inflater.inflate(R.layout.item_card_child, parent, false));
    }

    /**
     * Detaches the registration made in the constructor.
     */
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public void setOnItemClickListener(CardItemListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only a tagged view with a listener set forwards the click.
        Object o = v.getTag(R.id.itemData);
        if (o != null && clickListener != null) {
            clickListener.onItemClick(v, o);
        }
    }

    public static class VodViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private YLCircleImageView icon;
        @NonNull
        private TextView upTitle;
        @NonNull
        private TextView title;

        public VodViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_iv_card_child_icon);
            upTitle = itemView.findViewById(R.id.item_tv_card_child_up_title);
            title = itemView.findViewById(R.id.item_tv_card_child_title);
        }

        @NonNull
        public static TextView getTitle(VodViewHolder holder) {
            return holder.title;
        }

        @NonNull
        public static TextView getUpTitle(VodViewHolder holder) {
            return holder.upTitle;
        }

        @NonNull
        public static YLCircleImageView getIcon(VodViewHolder holder) {
            return holder.icon;
        }
    }


    /**
     * The sticky subscription delivers the latest scrolling event as soon as the binder registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UpdateEvent event) {
        // 在ui线程执行
        this.scrolling = event.isScroll;
        System.out.println("==============" + scrolling);
    }

}
