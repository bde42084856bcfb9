package cn.dorrivio.vod.ui.seek;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Shows the search history words of the search screen.
 */
public class SeekHistoryView extends LinearLayout {

    public SeekHistoryView(Context context) {
        super(context);
    }

    public SeekHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
