/*
 * Binds each search result to a row showing a poster, title, actor line, status and score, and
 * colors the parts of the title that match the current keyword. setKeyword stores the keyword,
 * which is read again at each bind, so rows bound after a change use the new value. Each item is
 * kept as a tag on its row, so the binder's single onClick can hand it to the listener.
 */
package cn.dorrivio.vod.ui.search;

import app.ui.listener.CardItemListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import me.drakeet.multitype.ItemViewBinder;

public class SearchResultBinder extends ItemViewBinder<VodBean, SearchResultBinder.SearchResultViewHolder> implements View.OnClickListener {
    private CardItemListener listener;
    private String keyword;

    // Colors every match of the key pattern in content with the theme color
    private SpannableStringBuilder highlight(String content, String key) {
        // A SpannableStringBuilder is used so color spans can be added on top of the original
        // text.
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        try {
            // The key is compiled as a regular expression, so characters such as '.' or '+' act as
            // pattern syntax; an invalid pattern is caught below and the text is returned without
            // color.
            Pattern pattern = Pattern.compile(key);
            Matcher matcher = pattern.matcher(style);
            while (matcher.find()) {
                // Each match gets its own span, e.g. key "ab" in "abcab" colors characters 0 to 2
                // and 3 to 5.
                style.setSpan(new ForegroundColorSpan(App.getInstance().getContext().getResources().getColor(R.color.theme_color)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        return style;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, @NonNull VodBean vodBean) {
        // Stores the whole VodBean on the row so onClick can pass it to the listener.
        holder.itemView.setTag(R.id.itemData, vodBean);
        holder.itemView.setOnClickListener(this);
        // thumbnail(0.1f) first shows a copy loaded at a tenth of the size while the full image
        // loads.
        Glide.with(holder.icon)
                .load(vodBean.getVodPic())
                .thumbnail(0.1f)
                .placeholder(R.drawable.place_holder_normal)
                .error(R.drawable.place_holder_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.icon);
        // With no keyword the plain name is shown, and no pattern is compiled.
        if (!TextUtils.isEmpty(keyword)) {
            holder.title.setText(highlight(vodBean.getVod_name(), keyword));
        } else {
            holder.title.setText(vodBean.getVod_name());
        }
        // A missing actor leaves the label with an empty value instead of hiding it.
        String actorStr = "";
        if (!TextUtils.isEmpty(vodBean.getVod_actor())) {
            actorStr = vodBean.getVod_actor();
        }
        String score = "";
        if (!TextUtils.isEmpty(vodBean.getVod_score())) {
            score = vodBean.getVod_score();
        }
        String status = vodBean.getVod_remarks();
        holder.actor.setText("演员：" + actorStr);
        // Status and score set visibility in both branches, so a recycled row does not keep the
        // previous result's state.
        if (TextUtils.isEmpty(status)) {
            holder.status.setVisibility(View.GONE);
        } else {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(status);
        }
        // "0" and "0.0" count as no score, the same as empty; any other text, such as "0.00", is
        // shown.
        if (TextUtils.isEmpty(score) || "0".equals(score) || "0.0".equals(score)) {
            holder.score.setVisibility(View.GONE);
        } else {
            holder.score.setVisibility(View.VISIBLE);
            holder.score.setText("评分：" + score);
        }

    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SearchResultViewHolder(inflater.inflate(R.layout.item_seek_result, parent, false));
    }

    public void setItemClickListener(CardItemListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView title;
        private final TextView actor;
        private final TextView status;
        private final TextView score;

        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder here instead of on every bind.
            icon = itemView.findViewById(R.id.item_iv_seek_result_icon);
            title = itemView.findViewById(R.id.title);
            actor = itemView.findViewById(R.id.actor);
            status = itemView.findViewById(R.id.status);
            score = itemView.findViewById(R.id.score);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Passes the tagged object as it is, untyped, to the listener.
            Object data = view.getTag(R.id.itemData);
            listener.onItemClick(view, data);
        }
    }
}
