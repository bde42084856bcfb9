package cn.dorrivio.vod.ui.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A section of the play screen (normal_player). Its members come with the play job.
 */
public class VideoDetailView extends LinearLayout {

    public VideoDetailView(Context context) {
        super(context);
    }

    public VideoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
