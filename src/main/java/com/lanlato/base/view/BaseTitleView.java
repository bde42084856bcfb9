/*
 * Title bar that builds its own children in code. A background image sits at index 0, and a bottom
 * line starts hidden. Left and right LinearLayouts are pinned to start and end, and a center
 * LinearLayout is drawn last. Each setter clears one slot and fills it with a Button or ImageView
 * styled with padding and an optional pressed tint. Each control is wired to a shared click
 * listener that forwards to the TitleViewListener. Center and left clicks also feed a counter that
 * fires onTitleMultiClick after five quick clicks. updateCenterMargins, posted after layout, gives
 * the center slot equal side margins at least as wide as the wider side slot.
 */
package com.lanlato.base.view;

import app.device.AppUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseTitleView extends FrameLayout {
    /**
     * Opaque ARGB color used for every text control unless setCenterText is given a parsable
     * color.
     */
    public static final int TEXT_COLOR = 0xFFFFFAFA;
    /**
     * Text sizes here are in dp, applied with COMPLEX_UNIT_DIP; the right text button also uses
     * LEFT_TEXT_SIZE.
     */
    public static final int LEFT_TEXT_SIZE = 16;
    public static final int CENTER_TEXT_SIZE = 20;
    /**
     * dp values turned into pixels by dpToPx for every styled control.
     */
    public static final int PADDING_HORIZONTAL_DP = 15;
    public static final int PADDING_VERTICAL_DP = 5;
    /**
     * Caps the width of left and right text buttons, and longer text is ellipsized at the end.
     */
    private static final int MAX_BUTTON_WIDTH_DP = 120;

    public ImageView titleBackgroundView;
    public LinearLayout centerLayout;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public View bottomLine;
    /**
     * Pixel height taken from the platform's status_bar_height dimen once, during construction.
     */
    public int statusBarHeight;
    /**
     * Lower bound for the center slot's side margins, 60 dp in pixels.
     */
    public int minCenterMargin;
    /**
     * Set only in onFinishInflate, so it stays null when the view is created in code rather than
     * inflated from XML.
     */
    public LayoutInflater inflater;
    /**
     * Number of clicks in one run that triggers onTitleMultiClick.
     */
    private
    final
    int maxClickCount = 5;
    /**
     * Gap in milliseconds above which a click starts a new run instead of extending the current
     * one.
     */
    private
    final
    int clickIntervalMillis = 3 * 1000;
    /**
     * 上次单击的毫秒数
     */
    private long lastClickTime = 0;
    /**
     * 连续点击次数
     */
    private int clickCount = 0;

    public interface TitleViewListener {

        void onLeftClick();

        void onLeftLongClick();

        void onRightClick();

        void onRightLongClick();

        void onCenterClick();

        void onTitleMultiClick();
    }

    /**
     * May be null; every click listener checks it before calling.
     */
    public TitleViewListener titleListener;

    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 15 dp at density 2.75
        // gives 41.25 + 0.5 = 41.75, which becomes 41.
        return (int) (dp * density + 0.5f);
    }

    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height;
        // getIdentifier returns 0 when the framework has no such dimen, which selects the
        // fallback.
        if (0 < resourceId) {
            height = resources.getDimensionPixelSize(resourceId);
        } else {
            // Fallback to a default value (e.g., 25dp converted to pixels)
            height = (int) Math.ceil(25 * resources.getDisplayMetrics().density);
        }
        return height;
    }

    public BaseTitleView(Context context) {
        super(context);
        // All three constructors call initViews, so every slot layout exists before any setter can
        // run.
        initViews();
    }

    public BaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BaseTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflater = LayoutInflater.from(getContext());
    }

    private void initTitleBackground() {
        titleBackgroundView = new ImageView(getContext());
        LayoutParams bgParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        titleBackgroundView.setLayoutParams(bgParams);
        // Index 0 puts the background beneath every other child, and setTitleBackgroundView
        // reinserts replacements at the same index.
        addView(titleBackgroundView, 0);
    }

    private void initBottomLine() {
        bottomLine = new ImageView(getContext());
        LayoutParams lineParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 0.5f));
        lineParams.gravity = Gravity.BOTTOM;
        bottomLine.setLayoutParams(lineParams);
        bottomLine.setBackgroundColor(0xffeff1f4);
        bottomLine.setVisibility(GONE);
        addView(bottomLine);
    }

    private void initLeftLayout() {
        leftLayout = new LinearLayout(getContext());
        LayoutParams leftLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftLayoutParams.gravity = Gravity.START;
        leftLayout.setLayoutParams(leftLayoutParams);
        addView(leftLayout);
    }

    private void initCenterLayout() {
        centerLayout = new LinearLayout(getContext());
        LayoutParams centerParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        centerParams.gravity = Gravity.CENTER;
        centerLayout.setLayoutParams(centerParams);
        addView(centerLayout);
    }

    private void initRightLayout() {
        rightLayout = new LinearLayout(getContext());
        LayoutParams rightLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightLayoutParams.gravity = Gravity.END;
        rightLayout.setLayoutParams(rightLayoutParams);
        addView(rightLayout);
    }

    private void initViews() {
        statusBarHeight = getStatusBarHeight(getContext());
        minCenterMargin = dpToPx(getContext(), 60);

        // Call order sets drawing order: background, line, left, right, then center last, which
        // draws on top.
        initTitleBackground();
        initBottomLine();
        initLeftLayout();
        initRightLayout();
        initCenterLayout();

        // Posted, so the first margin pass runs after the side slots have been laid out and have
        // real widths.
        updateCenterMargins();
    }

    private void styleClickableView(View view, boolean addPressEffect) {
        // These are LinearLayout params, so a styled view only lays out correctly inside one of
        // the slot layouts; they replace any params the caller set.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);

        int paddingHorizontal = dpToPx(getContext(), PADDING_HORIZONTAL_DP);
        int paddingVertical = dpToPx(getContext(), PADDING_VERTICAL_DP);
        view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        StateListDrawable drawable = new StateListDrawable();

        GradientDrawable defaultDrawable = new GradientDrawable();
        defaultDrawable.setColor(0);

        // Only the pressed state gets the translucent black tint; the 0x33 alpha is about 20%
        // opacity.
        if (addPressEffect) {
            GradientDrawable dark = new GradientDrawable();
            dark.setColor(0x33000000);
            drawable.addState(new int[] {android.R.attr.state_pressed}, dark);
        }

        // StateListDrawable picks the first matching state, and an empty state set matches
        // everything, so this default must be added after the pressed entry.
        drawable.addState(new int[] {}, defaultDrawable);

        view.setBackground(drawable);
    }

    private void setPaddingTop(int paddingTop) {
        // 使用 post 方法确保在布局完成后设置
        post(new Runnable() {
            @Override
            public void run() {
                if (leftLayout != null) {
                    leftLayout.setPadding(0, paddingTop, 0, 0);
                }
                if (rightLayout != null) {
                    rightLayout.setPadding(0, paddingTop, 0, 0);
                }
                if (centerLayout != null) {
                    centerLayout.setPadding(0, paddingTop, 0, 0);
                }
            }
        });
    }

    /**
     * 点击监听
     */
    public OnClickListener centerClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (titleListener != null) {
                titleListener.onCenterClick();
                // Center and left clicks count toward the multi-click gesture, but only when a
                // listener is set; right clicks never count.
                handleTitleClick();
            }
        }
    };

    public OnClickListener leftClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (titleListener != null) {
                titleListener.onLeftClick();
                handleTitleClick();
            }
        }
    };

    public OnClickListener rightClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (titleListener != null) {
                titleListener.onRightClick();
            }
        }
    };


    public void handleTitleClick() {
        // uptimeMillis excludes deep sleep, so a device sleeping between clicks does not stretch
        // the measured gap.
        long current = SystemClock.uptimeMillis();
        long interval = current - lastClickTime;

        // A zero lastClickTime means no timing is running. A click after a gap over 3 s restarts
        // the count at 1 and stores its time, so the next click's gap is measured from it.
        if (interval > clickIntervalMillis && lastClickTime != 0) {
            clickCount = 1;
            lastClickTime = current;
            return;
        }

        // Example: clicks at 0, 0.8, 1.5, 2.1 and 2.9 s raise the count 1 to 5, and the fifth
        // fires; clicks at 0, 1 and 5 s restart at 1 on the third.
        lastClickTime = current;
        clickCount++;

        if (clickCount == maxClickCount) {
            // Zeroing both fields after firing makes the next click start a new run, since a zero
            // lastClickTime skips the gap test.
            clickCount = 0;
            lastClickTime = 0;
            if (titleListener != null) { // 检查空指针
                titleListener.onTitleMultiClick();
            }
        }
    }

    /**
     * In this class it runs only from initViews, so callers that later change side slot widths
     * must call it again for the title to stay centered.
     */
    public void updateCenterMargins() {
        post(new Runnable() {
            @Override
            public void run() {
                // 安全获取左右布局宽度
                int leftWidth = leftLayout == null ? 0 : leftLayout.getWidth();
                int rightWidth = rightLayout == null ? 0 : rightLayout.getWidth();

                // 计算最大宽度
                int maxWidth = Math.max(rightWidth, leftWidth);
                // Example: left 120 px, right 0, and minCenterMargin 165 px give 165 px on both
                // sides; a 200 px right slot would give 200 on both.
                maxWidth = Math.max(maxWidth, minCenterMargin);

                // 获取原有布局参数
                FrameLayout.LayoutParams centerParams =
                        (FrameLayout.LayoutParams) centerLayout.getLayoutParams();

                // 同时支持传统方式和 RTL/LTR
                centerParams.setMargins(maxWidth, centerParams.topMargin,
                        maxWidth, centerParams.bottomMargin);

                // API 17+ 添加方向相关 margin
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    centerParams.setMarginStart(maxWidth);
                    centerParams.setMarginEnd(maxWidth);
                }

                centerLayout.setLayoutParams(centerParams);
            }
        });
    }


    // 添加一个通用方法来添加View到布局中
    public void setCenterViewInternal(View view, boolean addClickEffect) {
        // Clearing first means a null view simply empties the slot.
        centerLayout.removeAllViews(); // 先移除现有的所有View
        if (view != null) {
            if (addClickEffect) {
                // Center views never get the pressed tint, unlike side views.
                styleClickableView(view, false);
            }
            centerLayout.addView(view);
        }
    }

    /**
     * 公开的 setCenterView 方法
     */
    public void setCenterView(View view) {
        setCenterViewInternal(view, false);
    }

    /**
     * Sets a single-line, end-ellipsized center button with a caller-chosen size and color. An
     * empty title only clears the slot.
     */
    public void setCenterText(String title, float titleSize, String titleColor) {
        centerLayout.removeAllViews(); // 先移除现有的所有View
        if (TextUtils.isEmpty(title)) {
            return;
        }
        Button centerBtn = new Button(getContext());
        styleClickableView(centerBtn, false);
        centerBtn.setText(title);
        centerBtn.setText(title);
        centerBtn.setMaxLines(1);
        centerBtn.setEllipsize(TextUtils.TruncateAt.END);
        if (TextUtils.isEmpty(titleColor)) {
            centerBtn.setTextColor(TEXT_COLOR);
        } else {
            // Color.parseColor throws for strings it cannot read, and the catch falls back to
            // TEXT_COLOR.
            try {
                centerBtn.setTextColor(Color.parseColor(titleColor));
            } catch (Exception ex) {
                centerBtn.setTextColor(TEXT_COLOR);
            }
        }
        float floatTitSize = titleSize;
        // The negated test also catches NaN, so 0, negative values such as -1, and NaN all fall
        // back to 20 dp.
        if (!(titleSize > 0)) {
            floatTitSize = 20f;
        }
        centerBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, floatTitSize);
        centerBtn.setOnClickListener(centerClickListener);
        centerLayout.addView(centerBtn);
    }


    public void setLeftViewInternal(View view, boolean addClickEffect) {
        leftLayout.removeAllViews(); // 先移除现有的所有View
        if (view != null) {
            if (addClickEffect) {
                styleClickableView(view, true);
            }
            leftLayout.addView(view);
        }
    }

    /**
     * 公开的 setLeftView 方法
     */
    public void setLeftView(View view) {
        // A left view passed here gets no styling and no listener; the caller wires it.
        setLeftViewInternal(view, false);
    }

    // 添加一个通用方法来添加View到布局中
    public void setRightViewInternal(View view, boolean addClickEffect) {
        rightLayout.removeAllViews(); // 先移除现有的所有View
        if (view != null) {
            if (addClickEffect) {
                styleClickableView(view, true);
            }
            rightLayout.addView(view);
        }
    }

    /**
     * 公开的 setRightView 方法
     */
    public void setRightView(View view) {
        // Unlike setLeftView(View), a custom right view passed here receives the padding and
        // pressed tint from styleClickableView.
        setRightViewInternal(view, true);
    }

    /**
     * 获取标题背景View
     */
    public ImageView getTitleBackgroundView() {
        return titleBackgroundView;
    }

    /**
     * 设置标题背景View
     */
    public void setTitleBackgroundView(ImageView titleBackgroundView) {
        if (this.titleBackgroundView != null) {
            removeView(this.titleBackgroundView);
        }
        this.titleBackgroundView = titleBackgroundView;
        // Reinserting at index 0 keeps the new background beneath the slots.
        addView(titleBackgroundView, 0);
    }

    /**
     * 获取底部线
     */
    public View getBottomLine() {
        return bottomLine;
    }

    /**
     * 设置底部线
     */
    public void setBottomLine(View bottomLine) {
        if (this.bottomLine != null) {
            removeView(this.bottomLine);
        }
        this.bottomLine = bottomLine;
        // A replacement line starts hidden like the default one, so callers must make it visible
        // themselves.
        bottomLine.setVisibility(GONE);
        addView(this.bottomLine);
    }

    public LinearLayout getLeftLayout() {
        return leftLayout;
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }

    public LinearLayout getCenterLayout() {
        return centerLayout;
    }

    /**
     * 监听设置
     */
    public void setTitleViewListener(TitleViewListener listener) {
        this.titleListener = listener;
    }

    /**
     * 设置标题内容
     */
    public void setCenterView(String title) {
        centerLayout.removeAllViews(); // 先移除现有的所有View
        if (TextUtils.isEmpty(title)) {
            return;
        }
        Button centerBtn = new Button(getContext());
        styleClickableView(centerBtn, false);
        centerBtn.setText(title);
        centerBtn.setMaxLines(1);
        // Turning off all-caps keeps the title's own letter case.
        centerBtn.setAllCaps(false);
        centerBtn.setEllipsize(TextUtils.TruncateAt.END);
        centerBtn.setTextColor(TEXT_COLOR);
        centerBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CENTER_TEXT_SIZE);
        centerBtn.setOnClickListener(centerClickListener);
        centerLayout.addView(centerBtn);
    }

    /**
     * 设置图片标题资源
     */
    public void setCenterView(int resourceId) {
        centerLayout.removeAllViews(); // 先移除现有的所有View
        // A resource id of 0 only clears the slot.
        if (resourceId == 0) {
            return;
        }
        ImageView centerImageView = new ImageView(getContext());
        styleClickableView(centerImageView, false);
        centerImageView.setImageResource(resourceId);
        centerImageView.setOnClickListener(centerClickListener);
        centerLayout.addView(centerImageView);
    }



    /**
     * 设置左边按钮
     */
    public void setLeftView(String title) {
        leftLayout.removeAllViews(); // 先移除现有的所有View
        if (TextUtils.isEmpty(title)) {
            return;
        }
        Button leftBtn = new Button(getContext());
        // The width cap is set before styling; padding is then added inside that width.
        leftBtn.setMaxWidth(AppUtils.dpToPx(getContext(), MAX_BUTTON_WIDTH_DP));
        styleClickableView(leftBtn, true);
        leftBtn.setText(title);
        leftBtn.setMaxLines(1);
        leftBtn.setEllipsize(TextUtils.TruncateAt.END);
        leftBtn.setTextColor(TEXT_COLOR);
        leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, LEFT_TEXT_SIZE);
        leftBtn.setOnClickListener(leftClickListener);
        leftLayout.addView(leftBtn);
    }


    public void setLeftView(int imgRes) {
        leftLayout.removeAllViews(); // 先移除现有的所有View
        if (imgRes == 0) {
            return;
        }
        ImageView leftView = new ImageView(getContext());
        // Image views in the left slot get the pressed tint and forward to the left click
        // listener.
        styleClickableView(leftView, true);
        leftView.setImageResource(imgRes);
        leftView.setOnClickListener(leftClickListener);
        leftLayout.addView(leftView);
    }

    /**
     * 右边按钮
     */
    public void setRightView(String text) {
        rightLayout.removeAllViews(); // 先移除现有的所有View
        if (TextUtils.isEmpty(text)) {
            return;
        }

        Button rightBtn = new Button(getContext());
        rightBtn.setMaxWidth(AppUtils.dpToPx(getContext(), MAX_BUTTON_WIDTH_DP));
        styleClickableView(rightBtn, true);
        rightBtn.setText(text);
        rightBtn.setMaxLines(1);
        rightBtn.setEllipsize(TextUtils.TruncateAt.END);
        rightBtn.setTextColor(TEXT_COLOR);
        rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, LEFT_TEXT_SIZE);
        // Right text clicks reach onRightClick but never the multi-click counter.
        rightBtn.setOnClickListener(rightClickListener);
        rightLayout.addView(rightBtn);
    }



    /**
     * 右边按钮
     */
    public void setRightView(int imgRes) {
        rightLayout.removeAllViews(); // 先移除现有的所有View
        if (imgRes == 0) {
            return;
        }
        ImageView rightView = new ImageView(getContext());
        // Right image buttons share the styling and listener of the right text button.
        styleClickableView(rightView, true);
        rightView.setImageResource(imgRes);
        rightView.setOnClickListener(rightClickListener);
        rightLayout.addView(rightView);
    }


}
