/*
 * Moves a view held by each data item into the row's frame layout. Binding empties the frame
 * first, then detaches the item's view from any parent it still has. It then adds the view to this
 * frame, so one view object can follow its item between recycled rows.
 */
package app.ui.binder.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.MopubBean;

import me.drakeet.multitype.ItemViewBinder;

public class MopubBinder extends ItemViewBinder<MopubBean, MopubBinder.MopubViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull MopubViewHolder holder, @NonNull MopubBean data) {
        ViewGroup currentParent = holder.rootLayout;
        // Clearing first drops whatever view a previous bind left in this recycled frame.
        currentParent.removeAllViews();

        ViewGroup newParent =(ViewGroup) data.mopub.getParent();
        if (newParent != null) {
            // An Android view may have only one parent, and adding it while still attached
            // elsewhere throws.
            newParent.removeView(data.mopub);
        }
        currentParent.addView(data.mopub);
    }

    @NonNull
    @Override
    public MopubViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MopubViewHolder(inflater.inflate(R.layout.item_mopub_ads, parent, false));
    }

    public static class MopubViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout rootLayout;

        public MopubViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root);
        }
    }

}
