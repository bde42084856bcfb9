/*
 * One episode entry for the cache grid: its number, download flags that the binder updates, and an
 * optional click action.
 */
package app.ui.decoration;

import android.view.View;

/**
 * 集数信息
 */
public class CacheItem {

	/**
	 * 集数
	 */
	public final int index;
	/**
	 * 下载中
	 */
	public boolean downloading;
	/**
	 * 下载完成
	 */
	public boolean finished;
	public String name;
	public View.OnClickListener clickListener;

	public CacheItem(int index, View.OnClickListener listener) {
		this.index = index;
		this.clickListener = listener;
	}

}
