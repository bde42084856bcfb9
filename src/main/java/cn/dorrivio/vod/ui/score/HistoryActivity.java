/*
 * Lists the stored play history under a "today" and an "earlier" header, and lets the user open an
 * entry in the player or select and delete entries. onCreate loads a LinkedHashMap from VodPrefs,
 * and buildGroupedList turns it into adapter rows with the last stored entry first. Tapping the
 * title toggles editMode, which shows the edit bar and checkboxes. Selection lives on each
 * PlayScoreBean in the adapter's list, with allSelected tracking the select-all button, and both
 * deletion and select-all write the rows back through saveHistory.
 */
package cn.dorrivio.vod.ui.score;

import app.ui.binding.ActivityHistoryBinding;
import cn.dorrivio.vod.ui.playscore.PlayScoreAdapter;
import app.device.VodPrefs;

import com.gyf.immersionbar.ImmersionBar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.PlayScoreBean;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.play.NewPlayActivity;
import cn.dorrivio.vod.ui.widget.EmptyView;
import cn.dorrivio.vod.utils.MyLinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlato.base.BaseCoreActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class HistoryActivity extends BaseCoreActivity {
    public ActivityHistoryBinding binding;

    private boolean allSelected;
    private PlayScoreAdapter adapter;
    /**
     * These header flags are set once a header row is built and are not cleared here; isOnlyHeader
     * consults them.
     */
    public boolean earlierHeaderAdded;
    public EmptyView emptyView;
    /**
     * Initialised as a field, so it already exists when initRecyclerView passes it to the adapter.
     * The position is checked against adapter.items before use.
     */
    public PlayScoreAdapter.ScoreClickListener itemClickListener = new PlayScoreAdapter.ScoreClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (adapter.items != null && position < adapter.items.size()) {
                PlayScoreBean scoreBean = adapter.items.get(position);
                if (scoreBean == null) {
                    return;
                }

                // In edit mode a tap toggles the row's selection; deselecting a row while
                // select-all was on clears that state and sets the button back to 全选 (select all).
                if (editMode) {
                    scoreBean.setSelect(!scoreBean.isSelect());

                    if (allSelected && !scoreBean.isSelect()) {
                        allSelected = false;
                        binding.selectButton.setText("全选");
                    }

                    if (adapter != null && adapter.items != null) {
                        adapter.items.set(position, scoreBean);
                    }

                    adapter.notifyItemChanged(position);
                    updateDeleteButton();
                } else {
                    // Outside edit mode, opens NewPlayActivity with a VodBean that holds only the
                    // vod id, plus the KEY_SHOW_PROGRESS flag, sliding in from the right.
                    VodBean vod = new VodBean();
                    vod.setVod_id(scoreBean.getVodId());

                    Intent intent = new Intent(HistoryActivity.this, NewPlayActivity.class);
                    intent.putExtra("KEY_VOD", vod);
                    intent.putExtra("KEY_SHOW_PROGRESS", true);
                    ActivityUtils.startActivity(intent, R.anim.slide_in_right, R.anim.no_anim);
                }
            }
        }
    };

    private boolean editMode;
    /**
     * Stored history keyed by vod id string; its iteration order sets the display order, last
     * entry first.
     */
    public LinkedHashMap<String,PlayScoreBean> historyMap;
    public boolean todayHeaderAdded;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Must run before buildGroupedList, which uses the adapter and emptyView set up here.
        initRecyclerView();
        initListeners();
        
        historyMap = VodPrefs.getPlayHistory();

        buildGroupedList();
    }

    /**
     * Entering edit mode shows the edit bar, labels the toggle 取消 (cancel) and clears each row's
     * selection and the select-all state. Leaving it restores 编辑 (edit) and hides the bar.
     */
    private void updateEditMode() {
        if (editMode) {
            binding.screenTitleText.setText("取消");
            binding.breakLine.setVisibility(View.VISIBLE);
            binding.editBar.setVisibility(View.VISIBLE);

            List<PlayScoreBean> dataList = adapter.getData();
            // An empty list returns here, before the setShowCheckBox call at the end.
            if (dataList == null || dataList.isEmpty()) {
                return;
            }
            for (int index = 0; index < dataList.size(); index++) {
                PlayScoreBean item = dataList.get(index);
                if (item != null) {
                    item.setSelect(false);
                }
            }
            allSelected = false;
            binding.selectButton.setText("全选");
            updateDeleteButton();
        } else {
            binding.screenTitleText.setText("编辑");
            binding.breakLine.setVisibility(View.GONE);
            binding.editBar.setVisibility(View.GONE);
        }
        
        adapter.setShowCheckBox(editMode);
    }

    /**
     * Rows come out as an optional 今天 header, today's items, an optional 更早 header, then earlier
     * items. For a map stored as A, B, C where only C was viewed today, the rows are 今天, C, 更早, B,
     * A.
     */
    private void buildGroupedList() {
        if (historyMap == null || historyMap.size() == 0) {
            emptyView.showNothingData(R.drawable.empty_history, getString(R.string.no_play_history));
            return;
        }

        emptyView.hide();
        List<PlayScoreBean> groupedList = new ArrayList<>();
        List<PlayScoreBean> todayList = new ArrayList<>();
        List<PlayScoreBean> earlierList = new ArrayList<>();

        // Days are compared as yyyy-MM-dd strings in the default time zone, so an entry from 23:59
        // yesterday falls into the earlier group.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = dateFormat.format(new Date(System.currentTimeMillis()));

        List<Map.Entry<String, PlayScoreBean>> historyEntries = new ArrayList<>(historyMap.entrySet());
        // Starting the list iterator at size and walking backwards yields the last-inserted entry
        // first.
        ListIterator<Map.Entry<String, PlayScoreBean>> iterator = historyEntries.listIterator(historyMap.size());
        
        while (iterator.hasPrevious()) {
            Map.Entry<String, PlayScoreBean> entry = iterator.previous();
            PlayScoreBean historyItem = entry.getValue();
            
            // Entries with no bean or no name are left out of the rows but stay in historyMap.
            if (historyItem == null || historyItem.vodName == null) {
                continue;
            }

            String itemDate = dateFormat.format(new Date(historyItem.last_view_time));
            // Flags that saveHistory persisted after a select-all are cleared here, so a reload
            // starts with nothing selected.
            historyItem.isSelect = false;

            if (todayDate.equals(itemDate)) {
                todayList.add(historyItem);
            } else {
                earlierList.add(historyItem);
            }
        }

        if (todayList.size() > 0) {
            if (!todayHeaderAdded) {
                PlayScoreBean headerItem = new PlayScoreBean();
                headerItem.isTitle = true;
                headerItem.title = "今天";
                groupedList.add(headerItem);
                todayHeaderAdded = true;
            }
            groupedList.addAll(todayList);
        }

        if (earlierList.size() > 0) {
            if (!earlierHeaderAdded) {
                PlayScoreBean headerItem = new PlayScoreBean();
                headerItem.isTitle = true;
                headerItem.title = "更早";
                groupedList.add(headerItem);
                earlierHeaderAdded = true;
            }
            groupedList.addAll(earlierList);
        }

        adapter.setNewData(groupedList);
    }

    /**
     * Removes each selected row from the adapter's list in place, including headers marked by
     * select-all. It then drops headers left with no rows, persists the result and leaves edit
     * mode.
     */
    private void deleteHistory(List<String> vodIds) {
        List<PlayScoreBean> dataList = adapter.getData();
        Iterator<PlayScoreBean> iterator = dataList.iterator();

        while (iterator.hasNext()) {
            PlayScoreBean item = iterator.next();
            if (item.isSelect()) {
                iterator.remove();
            }
        }

        // Walking backwards, a header followed by another header or by the end is removed, and
        // each removal shifts only rows already checked. After deleting X and Y from 今天, X, 更早, Y,
        // the trailing 更早 goes first, then 今天, which is now at the end too.
        for (int index = dataList.size() - 1; index >= 0; index--) {
            if (dataList.get(index).isTitle && (index + 1 >= dataList.size() || dataList.get(index + 1).isTitle)) {
                dataList.remove(index);
            }
        }

        adapter.setNewData(dataList);
        saveHistory(dataList);
        editMode = false;
        updateEditMode();
        updateDeleteButton();

        if (dataList.isEmpty() || isOnlyHeader(dataList)) {
            emptyView.showNothingData(R.drawable.empty_history, getString(R.string.no_play_history));
        } else {
            emptyView.hide();
        }
    }

    /**
     * Returns null when there is no adapter or no rows; otherwise the string ids of the selected
     * rows, possibly empty.
     */
    private List<String> collectSelectedIds() {
        if (adapter == null) return null;

        List<String> selectedIds = new ArrayList<>();
        List<PlayScoreBean> dataList = adapter.getData();

        if (dataList == null || dataList.isEmpty()) return null;

        for (PlayScoreBean item : dataList) {
            if (item.isSelect()) {
                selectedIds.add(item.getVodId() + "");
            }
        }
        return selectedIds;
    }

    /**
     * Title rows are skipped, so after select-all the count leaves out the headers that are also
     * marked.
     */
    private int countSelected() {
        List<PlayScoreBean> dataList = adapter.getData();
        if (dataList == null || dataList.isEmpty()) return 0;

        int count = 0;
        for (int index = 0; index < dataList.size(); index++) {
            PlayScoreBean item = dataList.get(index);
            if (item != null && item.isSelect() && !item.isTitle) {
                count++;
            }
        }
        return count;
    }

    /**
     * True only for a single row titled 今天 or 更早 whose header flag is set.
     */
    private boolean isOnlyHeader(List<PlayScoreBean> dataList) {
        if (dataList != null && dataList.size() == 1 && dataList.get(0) != null) {
            if (todayHeaderAdded && !TextUtils.isEmpty(dataList.get(0).title) && dataList.get(0).title.equals("今天")) {
                return true;
            }
            if (earlierHeaderAdded && !TextUtils.isEmpty(dataList.get(0).title) && dataList.get(0).title.equals("更早")) {
                return true;
            }
        }
        return false;
    }

    private void initRecyclerView() {
        binding.playScoreList.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new PlayScoreAdapter(null, editMode, itemClickListener);
        binding.playScoreList.setAdapter(adapter);
        emptyView = (EmptyView) findViewById(manyi.video.movie.tv.R.id.emptyview);
    }

    private void initListeners() {
        binding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PlayScoreBean> dataList = adapter.getData();
                if (dataList == null || dataList.isEmpty()) return;

                // Select-all marks or unmarks every row, headers included, and switches the button
                // between 全选 and 取消全选. The new flags are then persisted and the delete count
                // refreshed.
                if (allSelected) {
                    for (int index = 0; index < dataList.size(); index++) {
                        PlayScoreBean item = dataList.get(index);
                        if (item != null) {
                            item.setSelect(false);
                        }
                    }
                    allSelected = false;
                    binding.selectButton.setText("全选");
                } else {
                    for (int index = 0; index < dataList.size(); index++) {
                        PlayScoreBean item = dataList.get(index);
                        if (item != null) {
                            item.setSelect(true);
                        }
                    }
                    allSelected = true;
                    binding.selectButton.setText("取消全选");
                }

                adapter.setNewData(dataList);
                saveHistory(dataList);
                updateDeleteButton();
            }
        });

        // The delete label also acts as the delete button; with nothing selected it only shows a
        // toast.
        binding.selectCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> selectedIds = collectSelectedIds();
                if (selectedIds != null && !selectedIds.isEmpty()) {
                    deleteHistory(selectedIds);
                } else {
                    ToastUtils.showShort("未选择任何数据");
                }
            }
        });

        binding.screenTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = !editMode;
                updateEditMode();
            }
        });

        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller receives result code 5 before the screen closes.
                setResult(5);
                finish();
            }
        });
    }

    /**
     * Keys are vod ids as strings. Rows are written from last to first, so stored order is the
     * reverse of display order, and title rows are skipped. If two rows share an id, the earlier
     * row's bean is kept at the later row's position, because LinkedHashMap.put on an existing key
     * keeps the original insertion order.
     */
    private void saveHistory(List<PlayScoreBean> dataList) {
        if (dataList == null) return;

        // This local map shadows the field, which stays unchanged here.
        LinkedHashMap<String, PlayScoreBean> historyMap = new LinkedHashMap<>();

        for (int index = dataList.size() - 1; index >= 0; index--) {
            PlayScoreBean item = dataList.get(index);
            if (item.isTitle) continue;
            historyMap.put(item.getVodId() + "", item);
        }

        VodPrefs.savePlayHistory(historyMap);
    }

    /**
     * Builds the label from countSelected; with 3 rows selected it reads 删除(3).
     */
    public void updateDeleteButton() {
        binding.selectCountText.setText("删除(" + countSelected() + ")");
    }
}
