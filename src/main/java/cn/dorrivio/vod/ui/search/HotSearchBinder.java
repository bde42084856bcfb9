/*
 * Binds each hot search keyword string as a ranked row, showing a rank number, a badge background
 * chosen by rank and the keyword text. The binder itself is the single click handler for every
 * row. During binding the keyword is stored as a tag on the text view. onClick reads it back and
 * passes it to the listener set through setItemClickListener.
 */
package cn.dorrivio.vod.ui.search;

import app.ui.listener.CardItemListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;

import me.drakeet.multitype.ItemViewBinder;

public class HotSearchBinder extends ItemViewBinder<String, HotSearchBinder.HotSearchViewHolder> implements View.OnClickListener {

    private CardItemListener listener;

    @Override
    public void onBindViewHolder(@NonNull HotSearchViewHolder holder, @NonNull String s) {
        // The adapter position drives the rank, so the first keyword shows 1 with the first badge
        // drawable, and the fourth shows 4 with the common one.
        int position = getPosition(holder);
        TextView tv = holder.itemView.findViewById(R.id.tv);
        TextView tvSort = holder.itemView.findViewById(R.id.tvSort);
        // The tag goes on the text view, which is the view that receives the click, so onClick can
        // recover the keyword from the clicked view alone.
        tv.setTag(R.id.itemData, s);
        tv.setOnClickListener(this);
        if (position == 0) {
            tvSort.setBackgroundResource(R.drawable.shape_search_hot1);
        } else if (position == 1) {
            tvSort.setBackgroundResource(R.drawable.shape_search_hot2);
        } else if (position == 2) {
            tvSort.setBackgroundResource(R.drawable.shape_search_hot3);
        } else {
            tvSort.setBackgroundResource(R.drawable.shape_search_hot);
        }
        // Appending the empty string turns the int into text, since setText with an int would be
        // taken as a resource id.
        tvSort.setText((position + 1) + "");
        tv.setText(s);

    }

    @NonNull
    @Override
    public HotSearchViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HotSearchViewHolder(inflater.inflate(R.layout.item_seek_hot, parent, false));
    }

    public static class HotSearchViewHolder extends RecyclerView.ViewHolder {

        public HotSearchViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setItemClickListener(CardItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Reads the tag set during binding; a click with no listener set does nothing.
            String keyWord = view.getTag(R.id.itemData).toString();
            listener.onItemClick(view, keyWord);
        }
    }
}
