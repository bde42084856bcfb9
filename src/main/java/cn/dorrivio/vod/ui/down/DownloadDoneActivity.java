/*
 * Screen listing the finished download tasks that launch passes in, where the user can play a file
 * or delete tasks. initView builds the list from the intent extras and creates the
 * VideoTaskAdapter. From then on the adapter's item list is the shared state that the selection
 * counters, addTask and removeTask read and change. In normal mode a tap plays the item's file; in
 * edit mode it only refreshes the select-all state and the delete label. A long press asks before
 * deleting one task, and the delete button removes every selected task. Each removal deletes the
 * task through VideoDownloadManager and posts a DeleteVideoEvent on EventBus.
 */
package cn.dorrivio.vod.ui.down;

import app.download.adapter.DownloadingAdapter;
import app.download.adapter.VideoTaskAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseActivity2;
import cn.dorrivio.vod.bean.DeleteVideoEvent;
import cn.dorrivio.vod.ui.play.dialog.NormalDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.leaf.library.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadDoneActivity extends BaseActivity2 {
    /**
     * True while the edit bar is visible; in that mode taps update the selection state instead of
     * opening playback.
     */
    private boolean editMode;
    /**
     * Whether the last select-all action selected every item; it decides what the select-all
     * button does next and which label it shows.
     */
    private boolean allSelected;

    public List<VideoTaskItem> allTasks = new ArrayList<>();
    public List<VideoTaskItem> selectedTasks = new ArrayList<>();
    public TextView editButton;
    public View editLayout;

    public TextView selectAllButton;

    public TextView deleteButton;
    private VideoTaskAdapter adapter;
    public TextView taskTitle;
    /**
     * The adapter is created with this list; later reads of the items go through
     * adapter.getItems().
     */
    private List<VideoTaskItem> taskList;
    private RecyclerView downloadList;

    /**
     * Receives taps and long presses from the adapter.
     */
    private DownloadingAdapter.OnTaskActionListener itemListener = new DownloadingAdapter.OnTaskActionListener() {
        @Override
        public void onItemClick(VideoTaskItem item, int position) {
            if (editMode) {
                // If the tapped item is now unselected while everything counted as selected, the
                // list is no longer fully selected, so the flag and label drop back.
                if (allSelected && !item.isSelect) {
                    allSelected=false;
                    selectAllButton.setText("全选");
                }
                adapter.notifyDataSetChanged();
                updateDeleteButton();
            } else {
                Intent intent=new Intent();
                // The player is named by a class-name string, so renaming or moving
                // StorePlayActivity fails only at run time, not at compile time.
                intent.setClassName(DownloadDoneActivity.this,"cn.dorrivio.vod.ui.play.StorePlayActivity");
                String url=item.getFilePath();
                if (TextUtils.isEmpty(url)){
                    return;
                }
                File file=new File(url);
                // A missing or zero-byte file shows a toast instead of starting the player.
                if (!file.exists() || file.length()==0){
                    Toast.makeText(DownloadDoneActivity.this,"文件不存在",Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra("play_url",url);
                intent.putExtra("play_name",item.mName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(VideoTaskItem item, int position) {
            showDeleteDialog(item);
        }
    };

    /**
     * Recounts the selection on each call. For example, three selected items give 删除所选(3) in the
     * selected colour, while zero restores the plain label and the unselected colour.
     */
    private void updateDeleteButton() {
        int selectCount = getSelectedCount();
        if (selectCount > 0) {
            deleteButton.setTextColor(getResources().getColor(R.color.delete_status_select));
            deleteButton.setText("删除所选(" + selectCount + ")");
        } else {
            deleteButton.setTextColor(getResources().getColor(R.color.delete_status_noselect));
            deleteButton.setText("删除");
        }
    }

    /**
     * Collects selected items in adapter order and skips nulls. It returns a new list, so
     * removeTask can change the adapter's list while deleteTasks walks this copy.
     */
    private List<VideoTaskItem> getSelectedItems() {
        List<VideoTaskItem> taskItems = new ArrayList<>();
        List<VideoTaskItem> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i)!=null && items.get(i).isSelect) {
                taskItems.add(items.get(i));
            }
        }
        return taskItems;
    }

    /**
     * Uses the same selection test as getSelectedItems but only counts, and returns 0 when the
     * adapter has no list.
     */
    private int getSelectedCount() {
        List<VideoTaskItem> items = adapter.getItems();
        int selectCount = 0;
        if (items==null){
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i)!=null && items.get(i).isSelect) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * Entering edit mode always starts from an empty selection, clearing every item and resetting
     * the select-all flag and label. Leaving it only hides the bar and keeps the items' select
     * flags. The adapter's selection mode is updated last in both cases.
     */
    private void refreshEditMode() {
        if (editMode) {
            editButton.setText("取消");
            editLayout.setVisibility(View.VISIBLE);
            adapter.selectAll(false);
            allSelected = false;
            selectAllButton.setText("全选");
        } else {
            editButton.setText("编辑");
            editLayout.setVisibility(View.GONE);
        }
        adapter.setSelectionMode(editMode);
    }

    /**
     * Leaves edit mode before deleting and works from the list gathered beforehand. Each non-null
     * item is deleted from the download manager and then removed from the adapter.
     */
    private void deleteTasks(List<VideoTaskItem> selectedTasks) {
        editMode = false;
        refreshEditMode();

        for (int i = 0; i < selectedTasks.size(); i++) {
            VideoTaskItem taskItem = selectedTasks.get(i);
            if (taskItem != null) {
                VideoDownloadManager.getInstance()
                        .deleteVideoTask(taskItem.getUrl(), true);
                removeTask(taskItem);
            }
        }
    }

    /**
     * Confirm deletes just this one task, the same way deleteTasks does for each item, without
     * changing edit mode; cancel only dismisses the dialog.
     */
    private void showDeleteDialog(VideoTaskItem item) {
        NormalDialog dialog=new NormalDialog(this);
        dialog.show();
        dialog.setCallback(new NormalDialog.Listener() {
            @Override
            public void onCancel() {
                dialog.dismiss();

            }

            @Override
            public void onConfirm() {

                VideoDownloadManager.getInstance()
                        .deleteVideoTask(item.getUrl(), true);
                removeTask(item);
                dialog.dismiss();
            }
        });
        dialog.setMessage("确定要删除吗");
        dialog.setCancelText("取消");
        dialog.setConfirmText("删除");
    }


    /**
     * Puts the tasks under the list extra and the heading under title, the two keys that initView
     * reads back.
     */
    public static void launch(Context context, ArrayList<VideoTaskItem> list,String title) {
        Intent intent=new Intent(context,DownloadDoneActivity.class);
        intent.putParcelableArrayListExtra("list",list);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * Appends the task only if no existing item equals it, then gives the list back to the
     * adapter; a task already present leaves the adapter unchanged.
     */
    public void addTask(VideoTaskItem task) {
        boolean existTask = false;
        List<VideoTaskItem> tasks = adapter.getItems();
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).equals(task)) {
                existTask = true;
                break;
            }
        }
        if (!existTask) {
            tasks.add(task);
            adapter.setItems(tasks);
        }
    }

    /**
     * Matches by download URL rather than by equals and removes only the first match. It then
     * posts a DeleteVideoEvent and refreshes the adapter; when nothing matches, nothing is posted.
     */
    public void removeTask(VideoTaskItem task) {
        List<VideoTaskItem> tasks = adapter.getItems();
        Iterator<VideoTaskItem> iter = tasks.iterator();
        while (iter.hasNext()) {
            VideoTaskItem item = iter.next();
            if (item.getUrl().equals(task.getUrl())) {
                iter.remove();
                EventBus.getDefault().post(new DeleteVideoEvent(task,false));
                adapter.setItems(tasks);
                break;
            }
        }
    }

    public void setTasks(List<VideoTaskItem> tasks) {
        // Ignored until initViews has created the adapter.
        if (adapter == null) {
            return;
        }
        this.taskList = tasks;
        adapter.setItems(taskList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the views that initView looks up, so initView must have run first or these calls fail
     * on null fields.
     */
    @Override
    public void initListener() {
        super.initListener();
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alternates between selecting and clearing every item, keeping allSelected and
                // the label in step, then refreshes the delete label.
                if (allSelected) {
                    adapter.selectAll(false);
                    allSelected = false;
                    selectAllButton.setText("全选");
                } else {
                    adapter.selectAll(true);
                    allSelected = true;
                    selectAllButton.setText("取消全选");
                }
                updateDeleteButton();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<VideoTaskItem> list = getSelectedItems();
                // With nothing selected only a toast is shown; otherwise every selected task is
                // deleted.
                if (list==null||list.size()==0) {
                    ToastUtils.showShort("未选择任何数据");
                }else
                deleteTasks(list);
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mode, and entering edit mode clears any earlier selection
                // through refreshEditMode.
                editMode = !editMode;
                refreshEditMode();
            }
        });
        // The back, edit, select-all and delete views use ids from manyi.video.movie.tv.R, while
        // the remaining views use this package's R.
        findViewById(manyi.video.movie.tv.R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setDarkMode(this);
        editButton = findViewById(manyi.video.movie.tv.R.id.tvEdit);
        editLayout = findViewById(R.id.edit_layout);
        selectAllButton = findViewById(manyi.video.movie.tv.R.id.tvSelect);
        taskTitle=findViewById(R.id.tv_task_title);
        deleteButton = findViewById(manyi.video.movie.tv.R.id.tvSelectCount);
        downloadList =findViewById(R.id.down_list);
        downloadList.setLayoutManager(new LinearLayoutManager(this));
        // A fresh list is made here, so the adapter always gets a non-null list even when the
        // extra is missing.
        taskList = new ArrayList<>();
        List<VideoTaskItem> list=getIntent().getParcelableArrayListExtra("list");
        // With a missing or empty list, the method returns early: the adapter starts empty and the
        // title stays unset.
        if (list==null || list.size()==0){
            adapter = new VideoTaskAdapter(this, taskList, itemListener);
            downloadList.setAdapter(adapter);
            return;
        }
        // The intent's items are copied into taskList, and the adapter holds taskList rather than
        // the intent's own list.
        taskList.addAll(list);
        adapter = new VideoTaskAdapter(this, taskList, itemListener);
        downloadList.setAdapter(adapter);
        // The heading is set only on this path, when the intent carried at least one task.
        String taskName=getIntent().getStringExtra("title");
        taskTitle.setText(taskName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }
}
