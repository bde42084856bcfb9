package cn.dorrivio.vod.ui.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The actions under the player on the play screen (normal_player): caching episodes.
 */
public class VideoDetailView extends LinearLayout {
    private final TextView cacheButton;

    public VideoDetailView(Context context) {
        this(context, null);
    }

    public VideoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cacheButton = new TextView(context);
        cacheButton.setText("缓存");
        cacheButton.setTextColor(0xFF222222);
        cacheButton.setPadding(24, 12, 24, 12);
        addView(cacheButton);
    }

    public void setCacheClickListener(View.OnClickListener listener) {
        cacheButton.setOnClickListener(listener);
    }
}
