/*
 * Supplies one FilmListFragment page per SelectableItem, passing the item's value, its position
 * and the shared TypeBean; page titles come from each item's title.
 */
package app.ui.decoration;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.select.SelectableItem;

import cn.dorrivio.vod.bean.TypeBean;
import cn.dorrivio.vod.ui.home.FilmListFragment;

import java.util.List;

/**
 * 分类名页面适配器
 */
public class FilmPagerAdapter extends FragmentStatePagerAdapter {
	private List<SelectableItem> items;
	private TypeBean type;

	public FilmPagerAdapter(FragmentManager fm, List<SelectableItem> items, TypeBean type) {
		super(fm);
		this.items = items;
		this.type = type;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages, so the pager asks for no fragments or titles.
		return items == null ? 0 : items.size();
	}

	@Override
	public Fragment getItem(int position) {
		return FilmListFragment.newInstance(items.get(position).getValue(), position,type);
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return items.get(position).getTitle();
	}

}
