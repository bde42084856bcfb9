/*
 * Renders CacheItem entries as numbered squares in a MultiType list and turns a tap into a cache
 * request. Binding shows the status icon from the item's flags. A tap on an item with no listener,
 * or one already finished or downloading, only shows a toast. Any other tap runs the listener and
 * marks the item downloading in place.
 */
package app.ui.decoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;

import java.util.Set;

import me.drakeet.multitype.ItemViewBinder;

public class CacheItemBinder extends ItemViewBinder<CacheItem, CacheItemBinder.CacheViewHolder> {
	/**
	 * Handed in by the caller and returned by getIds; the binder itself never reads or changes it.
	 */
	private final @NonNull
	Set<Integer> ids;

	public CacheItemBinder(@NonNull Set<Integer> ids) {
		this.ids = ids;
	}


	public @NonNull
	Set<Integer> getIds() {
		return ids;
	}


	public class CacheViewHolder extends RecyclerView.ViewHolder {
		private CacheItem item;
		private TextView title;
		public ImageView statusIcon;

		public CacheViewHolder(View view) {
			super(view);
			title = view.findViewById(cn.dorrivio.av.R.id.square);
			statusIcon = view.findViewById(R.id.status_tag);
		}

	}

	@Override
	@NonNull
	public CacheViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
			@NonNull ViewGroup viewGroup) {
		View root = layoutInflater.inflate(R.layout.item_square, viewGroup, false);
		return new CacheViewHolder(root);

	}

	@Override
	public void onBindViewHolder(@NonNull CacheViewHolder holder, @NonNull CacheItem item) {
		holder.item = item;
		holder.title.setText(String.valueOf(item.index));
		// Reset first because holders are reused; without it a recycled row would keep the icon of
		// an earlier item.
		holder.statusIcon.setVisibility(View.GONE);
		if (item.downloading) {
			holder.statusIcon.setImageResource(R.drawable.ic_cache_down);
			holder.statusIcon.setVisibility(View.VISIBLE);
		}
		// Checked after downloading, so an item with both flags set shows the succeed icon.
		if (item.finished) {
			holder.statusIcon.setImageResource(R.drawable.ic_succeed);
			holder.statusIcon.setVisibility(View.VISIBLE);
		}

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//点击事件监听可能为空
				if (item.clickListener == null || item.finished || item.downloading) {
					Toast.makeText(App.getAppContext(), "当前节目已在缓存列表", Toast.LENGTH_SHORT).show();
					return;
				}
				item.clickListener.onClick(v);
				// holder.item is the bound item itself, so this flag persists: a second tap gets
				// the toast and a rebind shows the downloading icon.
				holder.item.downloading = true;
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setImageResource(R.drawable.ic_cache_down);
			}
		});

	}
}
