/*
 * Renders each SelectableItem as a single TextView, styled by its selected flag. One shared click
 * handler reads the item and position back from view tags. On a click it first updates the
 * optional SelectionGroup, then notifies the optional ChildItemListener. Nothing here redraws the
 * list after a click, so the caller must notify the adapter for the new highlight to appear.
 */
package app.ui.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ChildItemListener;

import cn.dorrivio.vod.R;

import me.drakeet.multitype.ItemViewBinder;

public class SelectableItemBinder extends ItemViewBinder<SelectableItem, SelectableItemBinder.SelectableItemHolder> implements View.OnClickListener {

    private ChildItemListener listener;
    private SelectionGroup selectionGroup;

    public static class SelectableItemHolder extends RecyclerView.ViewHolder {
        public SelectableItemHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableItemHolder holder, @NonNull SelectableItem item) {
        // Tags are rewritten on every bind, so a recycled view always carries its current item and
        // position for onClick.
        holder.itemView.setTag(R.id.itemData, item);
        holder.itemView.setTag(R.id.itemSelected, getPosition(holder));
        holder.itemView.setOnClickListener(this);

        // Relies on item_tv's root being a TextView.
        TextView title = (TextView) holder.itemView;
        title.setText(item.getTitle());
        if (item.isSelected()) {
            title.setBackgroundResource(R.drawable.bg_yellow);
            title.setTextColor(title.getContext().getResources().getColor(R.color.theme_color));
        } else {
            // The background is cleared and the colour reset so a recycled, previously selected
            // row loses its highlight.
            title.setBackground(null);
            title.setTextColor(title.getContext().getResources().getColor(R.color.tab_normal));
        }
    }

    @NonNull
    @Override
    public SelectableItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SelectableItemHolder(inflater.inflate(R.layout.item_tv, parent, false));
    }

    public void setListener(ChildItemListener listener) {
        this.listener = listener;
    }

    public void setSelectionGroup(SelectionGroup selectionGroup) {
        this.selectionGroup = selectionGroup;
    }

    @Override
    public void onClick(View view) {
        SelectableItem item = (SelectableItem) view.getTag(R.id.itemData);
        // The unboxing needs the itemSelected tag set in onBindViewHolder. A view bound by any
        // other path would throw here.
        int position = (int) view.getTag(R.id.itemSelected);
        // The group is updated before the listener runs, so the listener can read the new
        // selection from the group.
        if (selectionGroup != null) {
            selectionGroup.selectItem(item);
        }
        if (item != null && listener != null) {
            listener.onItemChildClick(view, item, position);
        }
    }
}
