/*
 * Builds one HomeOtherChildFragment page per TypeInfo, titled with its type name, from a list that
 * setItems replaces as a whole.
 */
package app.ui.decoration;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.dorrivio.vod.ui.home.HomeOtherChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型页面适配器
 */
public class HomeTabPagerAdapter extends FragmentStatePagerAdapter {
	private List<TypeInfo> items = new ArrayList<>();

	public HomeTabPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	/**
	 * 数据绑定
	 */
	public void setItems(List<? extends TypeInfo> items) {
		// A null or empty list is ignored, so the current tabs stay instead of the pager being
		// emptied.
		if (items != null && items.size() > 0) {
			this.items.clear();
			this.items.addAll(items);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	//获取item
	@Override
	public Fragment getItem(int position) {
		return HomeOtherChildFragment.newInstance(position, this.items.get(position));
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE marks every existing page as stale, so after setItems all fragments are
		// rebuilt rather than kept for the old types.
		return POSITION_NONE;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return this.items.get(position).getTypeName();
	}

}
