/*
 * Turns the type list of a rank data object into RankChildFragment pages, each keyed by its type's
 * id and titled with its title.
 */
package app.ui.decoration;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.dorrivio.vod.bean.RankTypeBean;
import cn.dorrivio.vod.ui.home.RankChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜页面适配器
 */
public class RankPagerAdapter extends FragmentStatePagerAdapter {
    private List<RankTypeBean.DataDTO.TypeDTO> types = new ArrayList<>();
    private RankTypeBean.DataDTO data;

    public RankPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 数据绑定
     */
    public void setData(RankTypeBean.DataDTO data) {
        // Null data, a null type list or an empty one is ignored, leaving the previous pages in
        // place.
        if (data != null && data.type != null && !data.type.isEmpty()) {
            this.data = data;
            this.types.clear();
            // Copies the entries into the adapter's own list, so later changes to data.type are
            // not seen until setData runs again.
            this.types.addAll(data.type);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Fragment getItem(int position) {
        return RankChildFragment.newInstance(types.get(position).id);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no types, this returns an empty title instead of indexing into an empty list.
        return types.isEmpty() ? "" : types.get(position).title;
    }

}
