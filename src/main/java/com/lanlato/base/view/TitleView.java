/*
 * Adds convenience setters that map onto the base slot setters. It also adds a no-op listener
 * adapter, so callers override only the callbacks they need. Two public long-click listeners for
 * the left and right slots are defined, but no setter here attaches them; callers set them on the
 * views they want.
 */
package com.lanlato.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class TitleView extends BaseTitleView {


    public TitleView(Context context) {
        super(context);
        initTitleView();
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTitleView();
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTitleView();
    }

    private void initTitleView() {

    }

    /**
     * Every callback is empty, so a subclass overrides only what it uses.
     */
    public static class TitleViewListenerAdapter implements BaseTitleView.TitleViewListener {

        @Override
        public void onRightClick() {

        }

        @Override
        public void onLeftClick() {

        }

        @Override
        public void onCenterClick() {

        }

        @Override
        public void onLeftLongClick() {

        }

        @Override
        public void onTitleMultiClick() {

        }

        @Override
        public void onRightLongClick() {

        }
    }

    /**
     * 左边长按监听器
     */
    public View.OnLongClickListener leftLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (titleListener != null) {
                titleListener.onLeftLongClick();
            }
            // Returning true consumes the long press, so the view's ordinary click does not also
            // fire after it.
            return true;
        }
    };

    /**
     * 右边长按监听器
     */
    public View.OnLongClickListener rightLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (titleListener != null) {
                titleListener.onRightLongClick();
            }
            return true;
        }
    };


    public void setRightButton(boolean isShow) {
    }

    public void clearCenterTitle() {
        // An empty string makes setCenterView clear the center slot and add nothing.
        setCenterView("");
    }

    public void setTitleWithSize(String title, int titleSize) {
        // The int size widens to float, and 0 or a negative value falls back to 20 dp inside
        // setCenterText.
        setCenterText(title, titleSize, null);
    }

    public void setTitleWithColor(String title, String titleColor) {
        // Passing -1 forces setCenterText's 20 dp default size.
        setCenterText(title, -1, titleColor);
    }

    public void setLeftButton(int resourceId) {
        setLeftView(resourceId);
    }

    public void setRightButton(int resourceId) {
        setRightView(resourceId);
    }

    // 设置标题文本
    public void setTitle(String title) {
        // Unlike clearCenterTitle, an empty title here leaves the current center content
        // unchanged.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        setCenterView(title);
    }

    // 设置左侧按钮文本
    public void setLeftButton(String text) {
        setLeftView(text);
    }

    // 设置右侧按钮文本
    public void setRightButton(String text) {
        setRightView(text);
    }

}
