/*
 * Binds each playback source to a row showing its name plus its latest entry, with a status icon
 * for the selected source.
 */
package app.ui.adapter;


import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.PlayFromBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlayFromAdapter extends BaseQuickAdapter<PlayFromBean, BaseViewHolder> {

    public PlayFromAdapter(int layoutResId, @Nullable List<PlayFromBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PlayFromBean item) {
        try {
            // Label is show + "(更新至" + name of the last url + ")". For urls named "01","02" and
            // show "A", it reads "A(更新至02)". An empty or null urls list throws here, and the catch
            // falls back to the show name alone.
            holder.setText(R.id.tvLine, item.getPlayer_info().getShow() + "(更新至" + item.getUrls().get(item.getUrls().size() - 1).getName() + ")");
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tvLine, item.getPlayer_info().getShow());
        }
        ImageView ivStatus = holder.getView(R.id.ivStatus);
        // Visibility is set both ways because holders are recycled.
        if (item.isSelected()) {
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        holder.addOnClickListener(R.id.rlRoot);
    }
}
