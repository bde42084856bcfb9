/*
 * Lists text labels as tabs, highlights the one at selectedPosition, and reports taps to an
 * OnTabClickListener with the label and its position. A tap does not change selectedPosition, so
 * the listener must call setSelectedPosition to move the highlight. setLabels swaps the whole list
 * and redraws every row.
 */
package app.ui.decoration;

import app.ui.binding.TvLeftBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter {
	public Context context;
	public List<String> labels;
	public OnTabClickListener listener;
	public int selectedPosition;
	public boolean enabled;

	public TabAdapter(Context context, List<String> labels, OnTabClickListener listener) {
		this.context = context;
		this.labels = labels;
		this.listener = listener;
	}

	public List<String> getLabels() {
		return labels;
	}

	public void setLabels(List<String> labels) {
		this.labels = labels;
		notifyDataSetChanged();
	}

	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
		// The value is stored even when it is out of range, but only an in-range position triggers
		// a redraw. An out-of-range value simply leaves no row highlighted on the next bind.
		if (labels != null && position >= 0 && position < labels.size()) {
			notifyDataSetChanged();
		}
	}

	@Override
	public int getItemCount() {
		return labels == null ? 0 : labels.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		TabViewHolder viewHolder = (TabViewHolder) holder;
		viewHolder.bind(labels.get(position), position);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		TvLeftBinding binding = TvLeftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new TabViewHolder(binding);
	}

	public abstract static class OnTabClickListener {
		public abstract void onTabSelected(String s, int position);
	}

	public class TabViewHolder extends RecyclerView.ViewHolder {
		public TvLeftBinding binding;

		public TabViewHolder(TvLeftBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void bind(final String title, final int position) {
			binding.titleView.setText(title);
			// Both branches set text and background colours because rows are recycled; a row that
			// was once selected would otherwise keep the highlight.
			if (position == selectedPosition) {
				binding.titleView.setTextColor(context.getResources().getColor(R.color.theme_color));
				binding.titleView.setBackgroundColor(context.getResources().getColor(R.color.tv_left_sel));
			} else {
				binding.titleView.setTextColor(context.getResources().getColor(R.color.tv_nomal));
				binding.titleView.setBackgroundColor(context.getResources().getColor(R.color.tv_left_nor));
			}
			// The title and position are captured at bind time. They stay correct as long as every
			// change to labels goes through setLabels, which rebinds all rows.
			binding.titleView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (listener != null) {
						listener.onTabSelected(title, position);
					}
				}
			});
		}
	}

}
