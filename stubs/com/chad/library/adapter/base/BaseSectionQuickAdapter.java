// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which the Maven registry does
// not serve: the adapter of rows that are items or section headers. The app only reads its rows.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseSectionQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
