package cn.dorrivio.vod.ui.play;

import app.ui.adapter.PlayFromAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.PlayFromBean;

import java.util.List;

/**
 * The play lines of a film on the play screen (normal_player), in a row; a tap on a line tells
 * the listener its position.
 */
public class PlayListView extends LinearLayout {
    private final PlayFromAdapter adapter = new PlayFromAdapter(R.layout.item_play_from, null);
    private OnLineSelectedListener listener;

    public PlayListView(Context context) {
        this(context, null);
    }

    public PlayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        addView(list);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (listener != null) {
                listener.onLineSelected(position);
            }
        });
    }

    public void setLines(List<PlayFromBean> lines) {
        adapter.setNewData(lines);
    }

    /** Redraws the lines after their selected marks changed. */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setOnLineSelectedListener(OnLineSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnLineSelectedListener {
        void onLineSelected(int position);
    }
}
