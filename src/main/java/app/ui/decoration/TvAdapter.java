/*
 * Lists TVBean entries by name and passes a tap on an entry's title to an OnTvClickListener, along
 * with that entry and its position. The list is held by reference and replaced through setItems,
 * which redraws all rows. A null list shows nothing.
 */
package app.ui.decoration;

import app.ui.binding.TvRightItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.bean.TVBean;

import java.util.List;

public class TvAdapter extends RecyclerView.Adapter {
	public Context context;
	public List<TVBean> items;
	public OnTvClickListener listener;

	public TvAdapter(Context context, List<TVBean> items, OnTvClickListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	public List<TVBean> getItems() {
		return items;
	}

	public void setItems(List<TVBean> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		TvViewHolder viewHolder = (TvViewHolder) holder;
		viewHolder.bind(items.get(position), position);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		TvRightItemBinding binding = TvRightItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new TvViewHolder(binding);
	}

	/**
	 * An abstract class rather than an interface, so callers supply it as an anonymous subclass.
	 */
	public abstract static class OnTvClickListener {
		public abstract void onTvClick(TVBean tv, int position);
	}

	public class TvViewHolder extends RecyclerView.ViewHolder {
		public TvRightItemBinding binding;

		public TvViewHolder(TvRightItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void bind(final TVBean tv, final int position) {
			binding.title.setText(tv.name);
			// The listener sits on the title view, not the whole row, so only taps on the title
			// report a click.
			binding.title.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Read at tap time, so if the public listener field is set to null after
					// binding, taps are silently ignored.
					if (listener != null) {
						listener.onTvClick(tv, position);
					}
				}
			});
		}

	}
}
