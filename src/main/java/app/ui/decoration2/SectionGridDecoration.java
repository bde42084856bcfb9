/*
 * Computes grid offsets for a sectioned adapter, giving items edge insets and even gaps while
 * header rows get none. On first use, and whenever the RecyclerView's adapter changes,
 * getItemOffsets attaches to it and registers an observer. That observer rebuilds the list of
 * Section ranges on every data change. The dp values are converted to pixels lazily, once, from
 * the display metrics. Each item's 1-based index within its section picks its column and whether
 * it sits in the section's first or last row. Other layout managers or adapters fall back to the
 * default offsets.
 */
package app.ui.decoration2;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分组计算网格布局的间距
 */
public class SectionGridDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分组绘制区域
     */
    public class Section {
        /**
         * Inclusive data indices of the non-header items after one header; for example, headers at
         * 0 and 3 give a first section of 1..2.
         */
        public int startPos = 0;
        public int endPos = 0;

        private Section() {
        }

        public boolean contains(int pos) {
            return pos >= startPos && pos <= endPos;
        }

        /**
         * Counts both ends, so a section 3..7 holds 5 items.
         */
        public int getSize() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }


    private BaseSectionQuickAdapter sectionAdapter;
    /**
     * 水平间距
     */
    private float horizontalSpacingDp;

    /**
     * 垂直间距
     */
    private float verticalSpacingDp;

    /**
     * 水平边缘
     */
    private float horizontalEdgeDp;

    /**
     * 垂直边缘
     */
    private float verticalEdgeDp;

    /**
     * A value of -1 marks the dp fields as not yet converted. Once converted, none of the pixel
     * fields, including itemWidth, is recomputed, even if the span count changes.
     */
    private int horizontalSpacing = -1;
    private int verticalSpacing = -1;
    private int horizontalEdge;
    private int verticalEdge;
    /**
     * Holds each column's share of the total horizontal inset (two edges plus all gaps), not a
     * view width.
     */
    private int itemWidth;

    private List<Section> sections = new ArrayList<>();


    public SectionGridDecoration(float horizontalSpacingDp, float verticalSpacingDp,float horizontalEdgeDp,float verticalEdgeDp){
        this.horizontalSpacingDp = horizontalSpacingDp;
        this.verticalSpacingDp = verticalSpacingDp;
        this.horizontalEdgeDp = horizontalEdgeDp;
        this.verticalEdgeDp = verticalEdgeDp;
    }


    /**
     * Linear scan over sections. Returns null when no section covers pos.
     */
    private Section findSection(int pos){
        for (Section section:sections){
            if (section.contains(pos))
                return section;
        }

        return null;
    }

    /**
     * 是否是最后一行
     * @param pos   当前 position 在分组内的位置（从 1 开始）
     * @param spanCount 当前布局所占的份数
     * @param size  当前区域 总 position 数量
     */
    private boolean isLastRow(int pos, int spanCount, int size){
        // Counts the items in the final row. With size 7 and span 3, xx is 1, so only pos 7 is in
        // the last row. With size 6, the whole final row of 3 counts, so pos 4..6 do.
        int xx = size % spanCount;
        int lastLineCount = xx != 0 ? xx : spanCount;

        return pos > size - lastLineCount;
    }

    /**
     * Every kind of change triggers a full rebuild, so the section ranges always match the
     * adapter's current data.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver(){
        @Override
        public void onChanged() {
            buildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            buildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            buildSections();
        }
    };

    /**
     * 根据适配构建当前的分组区域
     */
    private void buildSections(){
        if (sectionAdapter == null)
            return;

        // Walks the data in order: a header closes the open section at i-1 and starts a new one at
        // i+1, and any other item extends the open section's end. For example, [H, a, b, H, c]
        // yields 1..2 and 4..4. Data that does not start with a header gives a first section
        // starting at 0.
        sections.clear();

        Section section = new Section();
        int count = sectionAdapter.getData().size();
        for (int i=0;i<count;i++){
            SectionEntity entity = (SectionEntity)sectionAdapter.getItem(i);
            if (entity != null && entity.isHeader) {
                if (i != 0) {
                    section.endPos = i - 1;
                    sections.add(section);
                }

                section = new Section();
                section.startPos = i + 1;

            } else {
                section.endPos = i;
            }
        }

        // Adds the trailing section, which the loop never adds because no header follows it.
        if (!sections.contains(section))
            sections.add(section);
    }

    private void computeSpacing(RecyclerView parent, int spanCount){
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            parent.getDisplay().getMetrics(outMetrics);
        }

        horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,horizontalSpacingDp,outMetrics);
        verticalSpacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,verticalSpacingDp,outMetrics);
        horizontalEdge = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,horizontalEdgeDp,outMetrics);
        verticalEdge= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,verticalEdgeDp,outMetrics);
        // Integer division of the total inset by the span count. With edge 16, spacing 8 and span
        // 3, this gives (32+16)/3 = 16, so each column's left plus right inset equals 16.
        itemWidth = (horizontalEdge * 2  + horizontalSpacing * (spanCount -1))/spanCount;
    }

    /**
     * Moves the observer off the previous adapter before registering on the new one, so only one
     * adapter drives rebuilds, then builds the sections right away.
     */
    private void attachAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter){
        if (sectionAdapter != null){
            sectionAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        sectionAdapter = adapter;
        sectionAdapter.registerAdapterDataObserver(dataObserver);
        buildSections();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getLayoutManager() instanceof GridLayoutManager && parent.getAdapter() instanceof BaseSectionQuickAdapter){
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();

            if (sectionAdapter != adapter) {
                attachAdapter(adapter);
            }

            int spanCount = gridLayoutManager.getSpanCount();
            // Subtracting the adapter's header views turns the layout position into an index into
            // getData(), which matches the indices stored in the sections.
            int pos = parent.getChildAdapterPosition(view) - sectionAdapter.getHeaderLayoutCount();
            int finalPos = pos;
            int finalSpanCount = spanCount;

            SectionEntity entity = (SectionEntity) adapter.getItem(finalPos);

            // Header rows span the grid with no insets, and they belong to no section, so
            // returning here also avoids a null section below.
            if (entity == null || entity.isHeader){
                outRect.set(0, 0, 0, 0);
                return;
            }

            Section section = findSection(finalPos);

            if (horizontalSpacing <0 || verticalSpacing < 0){
                computeSpacing(parent,finalSpanCount);
            }

            //默认为 竖向,顶部间距默认为 verticalSpacing,底部为 0
            outRect.top = verticalSpacing;
            outRect.bottom = 0;

            // Converts to a 1-based index inside the section; with startPos 4, data index 5
            // becomes 2.
            pos = pos + 1 - section.startPos;

            int mod = pos % finalSpanCount;

            // With span 3, edge 16 and itemWidth 16: the left column gets 16/0, the right column
            // 0/16 and the middle 8/8, so both gaps are 0+8 and 8+0, which equals the spacing.
            // With span 1, mod is always 0, giving 16/16.
            if (mod == 1){ //左边
                outRect.left = horizontalEdge;
                outRect.right = itemWidth - outRect.left;

            }else if (mod == 0){ //右边
                outRect.left = itemWidth - horizontalEdge;
                outRect.right = horizontalEdge;

            }else { //中间
                outRect.left = horizontalEdge + (mod - 1) * (horizontalSpacing - itemWidth);
                outRect.right = itemWidth - outRect.left;
            }

            // Items in the section's first row use the vertical edge instead of the spacing as
            // their top inset.
            if (pos - finalSpanCount <= 0)
                outRect.top = verticalEdge;

            // Only last-row items get a bottom inset; the others rely on the next row's top
            // spacing.
            if (isLastRow(pos,finalSpanCount,section.getSize())){
                outRect.bottom = verticalEdge;
            }

        }else {
            super.getItemOffsets(outRect, view, parent, state);
        }

    }
}
