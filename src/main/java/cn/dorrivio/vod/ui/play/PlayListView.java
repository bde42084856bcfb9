package cn.dorrivio.vod.ui.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A section of the play screen (normal_player). Its members come with the play job.
 */
public class PlayListView extends LinearLayout {

    public PlayListView(Context context) {
        super(context);
    }

    public PlayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
