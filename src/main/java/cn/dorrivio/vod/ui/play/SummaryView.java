package cn.dorrivio.vod.ui.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The film's summary on the play screen (normal_player).
 */
public class SummaryView extends LinearLayout {
    private final TextView summaryText;

    public SummaryView(Context context) {
        this(context, null);
    }

    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        summaryText = new TextView(context);
        summaryText.setTextColor(0xFF666666);
        summaryText.setPadding(24, 12, 24, 12);
        addView(summaryText);
    }

    public void setSummary(String summary) {
        summaryText.setText(summary);
    }
}
