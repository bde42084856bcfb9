/*
 * Adapts a list of videos to poster cells inside the horizontal picker, sizing each poster from
 * the screen width and opening the play screen on tap. Sizes are computed once in the constructor
 * and reused by convert for every cell. The adapter registers itself on the default EventBus and
 * receives sticky UpdateEvents on the main thread. The scroll flag in those events decides whether
 * convert loads a real image or only sets a placeholder. unregisterBus is the counterpart to the
 * registration made in the constructor.
 */
package app.ui.binder.vod;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.device.AppUtils;
import cn.dorrivio.vod.App;
import cn.dorrivio.vod.bean.UpdateEvent;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.play.NewPlayActivity;

import com.android.library.YLCircleImageView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manyi.video.movie.tv.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePalApplication;

public class HorizontalItemAdapter extends BaseQuickAdapter<VodBean, BaseViewHolder> {

    /**
     * Written by onEvent; while it is true, convert starts no image loads.
     */
    public boolean isScrolling;
    private final int posterWidth;
    private int posterHeight;
    private final int offset;
    private final int rightMargin;
    private final int columnWidth;




    public HorizontalItemAdapter(int layoutResId, @Nullable List<VodBean> data) {
        super(layoutResId, data);
        EventBus.getDefault().register(this);
        // Worked example on a 1080px screen at density 3: 48dp is 144px, so posterWidth = 936 /
        // 3.15 = 297, columnWidth = 936 / 3 = 312, posterHeight = 312 * 1.3 = 405, offset = 297 *
        // 0.07 / 2 = 10 and rightMargin = 24 + 10 = 34.
        posterWidth = (int) ((ScreenUtils.getScreenWidth() - AppUtils.dpToPx(LitePalApplication.getContext(), 48.0F)) / 3.15);
        columnWidth = (ScreenUtils.getScreenWidth() - AppUtils.dpToPx(LitePalApplication.getContext(), 48.0F)) / 3;
        // Height follows the wider column width rather than posterWidth, so a poster is a little
        // taller than 1.3 times its own width.
        posterHeight = (int) (columnWidth * 1.3);
        // This is half the extra width a poster gains at scale 1.07, the maximum scale set by the
        // holder's transformer. Adding it to the right margin leaves room for the enlarged
        // centered item.
        offset = (int) (posterWidth * 0.07 / 2);
        rightMargin = AppUtils.dpToPx(LitePalApplication.getContext(), 8.0F) + offset;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VodBean item) {
        TextView title = helper.getView(R.id.tvTitle);
        TextView desc = helper.getView(R.id.tvUpdate);
        title.setText(item.getVodName());
        // Compares the type name with a fixed literal. Matching items get a bold title and the
        // score as subtitle; all others get a normal title and the remarks. Both branches set the
        // bold flag because a recycled view keeps the previous paint state.
        if (item.getType().getTypeName().equals("电影")){
            desc.setTextColor(ColorUtils.getColor(cn.dorrivio.vod.R.color.color22222270));
            title.getPaint().setFakeBoldText(true);
            desc.setText(item.getVod_score());
        }else {
            desc.setTextColor(ColorUtils.getColor(cn.dorrivio.vod.R.color.color22222270));
            desc.setText(item.getVodRemarks());
            title.getPaint().setFakeBoldText(false);
        }

        YLCircleImageView ivIcon = helper.getView(cn.dorrivio.vod.R.id.ivIcon);
        // Width and height are set on every bind because they come from the screen size, not the
        // layout file. The cast requires the icon's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivIcon.getLayoutParams();
        layoutParams.height = posterHeight;
        layoutParams.width = posterWidth;
        ivIcon.setLayoutParams(layoutParams);

        title.setMaxWidth(posterWidth);
        desc.setMaxWidth(posterWidth);


        LinearLayout root = helper.getView(cn.dorrivio.vod.R.id.llRoot);
        RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        rootLayoutParams.rightMargin = rightMargin;
        root.setLayoutParams(rootLayoutParams);
        // Cancels any request still bound to this recycled view, so a late result for a previous
        // item cannot land on it.
        Glide.with(helper.itemView.getContext()).clear(ivIcon);
        if (TextUtils.isEmpty(item.getVodPic())) {
            ivIcon.setImageResource(cn.dorrivio.vod.R.drawable.place_holder_error);
        } else {
            if (!isScrolling) {
                // Strips encoded and literal spaces from the URL before loading.
                String picUrl = item.getVodPic().replace("%20", "").replace(" ", "");
                Glide.with(helper.itemView.getContext())
                        .load(picUrl)
                        .thumbnail(0.1f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(cn.dorrivio.vod.R.drawable.place_holder_normal)
                        .error(cn.dorrivio.vod.R.drawable.place_holder_error)
                        .dontAnimate()
                        .into(ivIcon);
            } else {
                // While scrolling, no load is started, and the placeholder stays until the cell is
                // bound again.
                ivIcon.setImageResource(cn.dorrivio.vod.R.drawable.place_holder_error);
            }

        }

        // The listener captures this bind's item, so a rebound cell opens the item it currently
        // shows.
        helper.getView(cn.dorrivio.vod.R.id.llRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent starter = new Intent(App.getAppContext(),NewPlayActivity.class);
                starter.putExtra("KEY_VOD", item);
                ActivityUtils.startActivity(starter, cn.dorrivio.av.R.anim.slide_in_right, cn.dorrivio.av.R.anim.no_anim);
            }
        });




    }

    public void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sticky delivery hands over the last posted UpdateEvent as soon as the adapter registers, so
     * a new adapter starts with the current scroll state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateEvent updateEvent) {
        isScrolling = updateEvent.isScroll;
        System.out.println("==============" + isScrolling);
    }
}
