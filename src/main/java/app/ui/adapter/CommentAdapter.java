/*
 * Binds each CommentBean to one comment row: commenter name, comment text, a relative time, and a
 * circle-cropped avatar loaded with Glide.
 */
package app.ui.adapter;

import app.device.RelativeTime;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;


import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.CommentBean;

import com.android.library.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommentBean item) {
        holder.setText(R.id.tvUser, item.getComment_name());
        holder.setText(R.id.tvComment, item.getComment_content());
        try {
            // The timestamp is in seconds and is multiplied into milliseconds first, so 1700000000
            // becomes 1700000000000L. Any exception from formatting is only printed, so that one
            // row is left with its previous time text rather than breaking the binding of the
            // whole list.
            holder.setText(R.id.tvTime, RelativeTime.formatTimestamp(item.getComment_time() * 1000L));
        } catch (Exception e) {
            e.printStackTrace();
        }

        YLCircleImageView avatar = (YLCircleImageView) holder.getView(R.id.ivAvatar);
        if (!TextUtils.isEmpty(item.getUser_portrait())) {
            // The portrait is a relative path and is appended to a fixed host prefix. Both
            // branches apply the same CircleCrop, so a real avatar and the default one have the
            // same shape.
            Glide.with(holder.convertView).load("http://www.vodhost.example/" + item.getUser_portrait())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(avatar);
        } else {
            // An empty or null portrait falls back to the bundled default drawable.
            Glide.with(holder.convertView).load(R.drawable.ic_default_avator)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(avatar);
        }
    }
}
