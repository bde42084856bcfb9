/*
 * Shows a dialog with a message and two text buttons whose clicks go to a Listener, sized to a
 * fraction of the screen width. onCreate inflates the layout, sets the width and looks up the
 * three text views. So the text setters work only once onCreate has run, which happens on show();
 * called earlier they hit null fields. The click handlers do not dismiss the dialog; they only
 * call the listener.
 */
package cn.dorrivio.vod.ui.play.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorrivio.vod.R;

public class NormalDialog extends Dialog {
    public Listener callback;
    public TextView cancelView;
    public TextView confirmView;
    public TextView messageView;

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    /**
     * The default constructor applies the PlayListDialogStyle theme; the other two pass their
     * arguments straight to Dialog.
     */
    public NormalDialog(@NonNull Context context) {
        super(context, R.style.PlayListDialogStyle);
    }

    public NormalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public NormalDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void adjustWidth() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080 px wide display gives
        // 1080*7/9 = 840 px.
        attributes.width = getContext().getResources().getDisplayMetrics().widthPixels * 7 / 9;
        getWindow().setAttributes(attributes);
    }

    public void setCancelText(String str) {
        this.cancelView.setText(str);
    }

    public void setCallback(Listener listener) {
        this.callback = listener;
    }

    public void setConfirmText(String str) {
        this.confirmView.setText(str);
    }

    public void setMessage(String str) {
        this.messageView.setText(str);
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        adjustWidth();
        this.cancelView = (TextView) findViewById(manyi.video.movie.tv.R.id.cancle);
        this.confirmView = (TextView) findViewById(R.id.confirm);
        this.messageView = (TextView) findViewById(R.id.message);
        // Both handlers allow a null callback, so the dialog can be shown before setCallback is
        // called.
        this.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        this.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View view) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }
}
