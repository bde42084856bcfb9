package app.ads.internal;

import android.content.Context;
import android.webkit.WebView;

/** A web view whose height follows the content height its page reports (HeightListener). */
public class ResizableWebView extends WebView {
    private int contentHeight;

    public ResizableWebView(Context context) {
        super(context);
    }

    public static int getContentHeight(ResizableWebView view) {
        return view.contentHeight;
    }

    public static void setContentHeight(ResizableWebView view, int height) {
        view.contentHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Chosen: the reported height is taken in pixels; 0 (none reported) keeps the measured height.
        if (contentHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), contentHeight);
        }
    }
}
