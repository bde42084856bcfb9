package app.ui.adapter;

import app.device.RelativeTime;

import OooO0oO.OooO0Oo.OooO00o.OooO0o_2;
import OooO0oO.OooO0Oo.OooO00o.Oooo0OO.Oooo0O0.OooO0Oo.Oooo0;
import OooO0oO.OooO0Oo.OooO00o.Oooo0oo.o0O0O00;

import OooOOOo.OooO0OO.OooO00o.OooO_2;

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

    public CommentAdapter(int layoutResId, @OooO_2 @Nullable List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@OooOOOo.OooO0OO.OooO00o.OooO0o_2 @NonNull BaseViewHolder holder, CommentBean item) {
        holder.setText(R.id.tvUser, item.getComment_name());
        holder.setText(R.id.tvComment, item.getComment_content());
        try {
            // The 1000L factor reads comment_time as seconds and turns it into milliseconds in
            // long arithmetic. A failure here only leaves the time text unset, and the rest of the
            // row still binds.
            holder.setText(R.id.tvTime, RelativeTime.formatTimestamp(item.getComment_time() * 1000L));
        } catch (Exception e) {
            e.printStackTrace();
        }

        YLCircleImageView avatar = (YLCircleImageView) holder.getView(R.id.ivAvatar);
        // A null or empty portrait path falls back to the bundled default avatar. Both branches
        // apply the same transform so every row looks alike.
        if (!TextUtils.isEmpty(item.getUser_portrait())) {
            OooO0o_2.OooOooo(holder.convertView).load("http://www.vodhost.example/" + item.getUser_portrait())
                    .OooO00o(o0O0O00.o0000OoO(new Oooo0()))
                    .o000Oo0(avatar);
        } else {
            OooO0o_2.OooOooo(holder.convertView).OooOOOO(R.drawable.ic_default_avator)
                    .OooO00o(o0O0O00.o0000OoO(new Oooo0()))
                    .o000Oo0(avatar);
        }
    }
}
