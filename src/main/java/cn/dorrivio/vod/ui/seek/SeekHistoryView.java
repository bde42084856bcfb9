package cn.dorrivio.vod.ui.seek;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.device.AppUtils;
import app.ui.listener.CardItemListener;

import cn.dorrivio.vod.R;

import csProvider.common.utils.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history: the last ten words searched, newest first, kept in the preferences and
 * laid out as chips that wrap; a tap on one hands its word to the listener.
 */
public class SeekHistoryView extends ViewGroup {

    private static final String KEY = "seek_history";
    private static final int MAX_WORDS = 10;

    private CardItemListener listener;

    public SeekHistoryView(Context context) {
        this(context, null);
    }

    public SeekHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public void setOnWordClickListener(CardItemListener listener) {
        this.listener = listener;
    }

    public List<String> getWords() {
        List<String> words = PrefsHelper.getList(getContext(), String.class, KEY);
        return words == null ? new ArrayList<>() : words;
    }

    /** Puts the word first; an earlier search of it moves up, and the oldest beyond ten drops. */
    public void addWord(String word) {
        List<String> words = getWords();
        words.remove(word);
        words.add(0, word);
        PrefsHelper.putList(getContext(), KEY, words.subList(0, Math.min(MAX_WORDS, words.size())));
        show();
    }

    public void clear() {
        PrefsHelper.putList(getContext(), KEY, new ArrayList<String>());
        show();
    }

    private void show() {
        removeAllViews();
        int pad = AppUtils.dpToPx(getContext(), 10);
        for (String word : getWords()) {
            TextView chip = new TextView(getContext());
            chip.setText(word);
            chip.setTextColor(getResources().getColor(R.color.color222222));
            chip.setBackgroundResource(R.drawable.shape_search_box);
            chip.setPadding(pad, pad / 2, pad, pad / 2);
            chip.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, word);
                }
            });
            addView(chip);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int gap = AppUtils.dpToPx(getContext(), 8);
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, getChildCount() == 0 ? 0 : y + rowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int gap = AppUtils.dpToPx(getContext(), 8);
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
