package cn.dorrivio.vod.ui.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A section of the play screen (normal_player). Its members come with the play job.
 */
public class SummaryView extends LinearLayout {

    public SummaryView(Context context) {
        super(context);
    }

    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
