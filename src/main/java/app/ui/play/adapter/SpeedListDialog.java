/*
 * Shows a dialog listing six fixed playback-speed labels and reports the one the user taps. The
 * constructor builds the list and wraps a factory in a Lazy holder. onCreate sizes the window and
 * attaches the adapter, and that first access is what builds it. A tap stores the position as
 * selectedIndex, passes that list entry to the SpeedSelectListener, recolors the rows and
 * dismisses the dialog.
 */
package app.ui.play.adapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class SpeedListDialog extends Dialog {
    /**
     * Row position drawn in the theme color; nothing range-checks it, so a value outside the list
     * leaves every row white.
     */
    private int selectedIndex;

    private ArrayList<String> speedList;

    // Adapter is created lazily on first access.
    private final Lazy selectionAdapter;

    /**
     * Binds each row to the text at its position and colors it by comparing that position with the
     * dialog's selectedIndex.
     */
    public final class SpeedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SpeedAdapter(List<String> data) {
            super(R.layout.item_dialog_speed_list, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            // The same position drives both the highlight test and the lookup in the adapter's own
            // data list.
            int layoutPosition = helper.getLayoutPosition();
            if (layoutPosition == app.ui.play.adapter.SpeedListDialog.this.getSelectedIndex()) {
                helper.setTextColor(R.id.tv, ColorUtils.getColor(R.color.theme_color));
            }
            else {
                helper.setTextColor(R.id.tv, ColorUtils.getColor(cn.dorrivio.av.R.color.white));
            }
            helper.setText(R.id.tv, (CharSequence) this.getData().get(layoutPosition));
        }
    }

    /**
     * Value source for the Lazy holder: builds the adapter over whatever getPlayList returns at
     * that moment, and keeps the dialog and callback for the click listener.
     */
    final class SelectionAdapterFactory extends Lambda<app.ui.play.adapter.SpeedListDialog.SpeedAdapter>
            implements Function0<app.ui.play.adapter.SpeedListDialog.SpeedAdapter> {
        final app.ui.play.adapter.SpeedListDialog $dialog;
        final app.ui.play.adapter.SpeedSelectListener $listener;

        SelectionAdapterFactory(app.ui.play.adapter.SpeedListDialog $receiver, app.ui.play.adapter.SpeedSelectListener listener) {
            super(0);
            this.$dialog = $receiver;
            this.$listener = listener;
        }

        @Override
        public final app.ui.play.adapter.SpeedListDialog.SpeedAdapter invoke() {
            app.ui.play.adapter.SpeedListDialog.SpeedAdapter speedAdapter = $dialog.new SpeedAdapter($dialog.getPlayList());
            speedAdapter.setOnItemClickListener(new SpeedItemClickListener(speedAdapter, this));
            return speedAdapter;
        }
    }

    /**
     * Handles a row tap by updating the selection, notifying the callback, redrawing the rows and
     * closing the dialog, in that order.
     */
    final class SpeedItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        final app.ui.play.adapter.SpeedListDialog.SpeedAdapter speedAdapter;
        final SelectionAdapterFactory factory;

        SpeedItemClickListener(app.ui.play.adapter.SpeedListDialog.SpeedAdapter speedAdapter, SelectionAdapterFactory factory) {
            this.speedAdapter = speedAdapter;
            this.factory = factory;
        }

        @Override
        public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The index is stored before notifyDataSetChanged so the rebind colors the tapped row;
            // the label is read from the dialog's current list, not from the adapter's data.
            factory.$dialog.setSelectedIndex(position);
            factory.$listener.onSpeedSelected(factory.$dialog.getPlayList().get(position));
            speedAdapter.notifyDataSetChanged();
            factory.$dialog.dismiss();
        }
    }

    /**
     * selectedIndex is a position in the list built below; for example, 3 highlights "1.0x 正常".
     */
    public SpeedListDialog(Context context, app.ui.play.adapter.SpeedSelectListener listener, int selectedIndex) {
        super(context, R.style.PlayListDialogStyle);
        this.selectedIndex = selectedIndex;
        this.speedList = new ArrayList<String>();
        this.speedList.add("2.0x");
        this.speedList.add("1.5x");
        this.speedList.add("1.25x");
        this.speedList.add("1.0x 正常");
        this.speedList.add("0.75x");
        this.speedList.add("0.5x");
        // Only the factory is stored here; the adapter and its click handler are created on the
        // first getSelectionAdapter call.
        this.selectionAdapter = LazyKt.lazy(new SelectionAdapterFactory(this, listener));
        // The content view is set here so that the RecyclerView lookup in onCreate can find its
        // view.
        this.setContentView(R.layout.dialog_speed_list);
    }
    private final app.ui.play.adapter.SpeedListDialog.SpeedAdapter getSelectionAdapter() {
        return (app.ui.play.adapter.SpeedListDialog.SpeedAdapter)this.selectionAdapter.getValue();
    }

    public final ArrayList<String> getPlayList() {
        return this.speedList;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setPlayList(ArrayList<String> list) {
        this.speedList = list;
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp;
        Window window = this.getWindow();
        Window attributesWindow = this.getWindow();
        lp = attributesWindow.getAttributes();
        // -2 and -1 are the framework's wrap-content and match-parent sizes, so the dialog is as
        // wide as its content and as tall as the window.
        lp.width = -2;
        lp.height = -1;
        lp.gravity = '\u0015';
        window.setAttributes(lp);
        // Closing by an outside touch skips the listener, and selectedIndex stays as it was.
        this.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.rvSelectWorks);
        // Without a layout manager the RecyclerView would lay out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView = (RecyclerView)this.findViewById(R.id.rvSelectWorks);
        // This first access runs the factory, so the adapter is built from the list as it stands
        // now.
        recyclerView.setAdapter(this.getSelectionAdapter());
    }
}
