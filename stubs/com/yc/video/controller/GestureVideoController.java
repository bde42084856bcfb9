// Stand-in for the yc video player (com.yc.video), which the Maven registry does not serve: a
// controller whose taps show and hide its parts. Dragging is not rebuilt; its switches are kept.
// Only the members that the app calls.
package com.yc.video.controller;

import android.content.Context;
import android.view.View;

public abstract class GestureVideoController extends BaseVideoController {

    private boolean canChangePosition = true;
    private boolean enableInNormal;
    private boolean gestureEnabled = true;

    public GestureVideoController(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    hide();
                } else {
                    show();
                }
            }
        });
    }

    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    public void setEnableInNormal(boolean enableInNormal) {
        this.enableInNormal = enableInNormal;
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }
}
