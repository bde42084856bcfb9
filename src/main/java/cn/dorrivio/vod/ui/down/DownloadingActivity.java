/*
 * Shows the download tasks that are not yet complete, and lets the user pause or resume one task
 * or all of them, and delete tasks singly or in an edit mode. initView builds the list around an
 * empty adapter and then asks VideoDownloadManager for every task; infosCallback keeps only the
 * unfinished ones and hands them to the adapter on the UI thread. From then on the global
 * downloadListener sends each state change through refreshItem, and a finished download is taken
 * out through removeItem. The click handlers and refresh methods share and update editMode,
 * allSelected and playState. A banner ad loads at startup and loads again after a failure while
 * the network is up.
 */
package cn.dorrivio.vod.ui.down;

import app.util.Logger2;
import app.download.adapter.DownloadingAdapter;
import app.device.AppUtils;
import app.vod.ids.IdSelector;

import ads.manager.AdManager;
import ads.manager.AdLoadListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseActivity2;
import cn.dorrivio.vod.bean.DeleteVideoEvent;
import cn.dorrivio.vod.ui.play.dialog.NormalDialog;
import cn.dorrivio.vod.ui.widget.EmptyView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.leaf.library.StatusBarUtil;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 正在缓存的视频列表界面
 */
public class DownloadingActivity extends BaseActivity2 {
    /**
     * Log tag used when infosCallback logs each unfinished task.
     */
    public final String TAG = "DownloadingActivity";
    /** 页面处于编辑模式还是非编辑模式 */
    private boolean editMode;
    /** 列表内容是否被全部选中了 */
    private boolean allSelected;
    /** 未下载完成的条目 */
    public List<VideoTaskItem> unfinishedItems = new ArrayList<>();
    /** 编辑/取消 按钮 */
    public TextView editButton;
    /** 全选按钮 */
    public TextView selectAllButton;
    /** 编辑模式下显示的操作栏 */
    public View editLayout;
    /** 标题 */
    public TextView titleView;
    /** 全部暂停 全部开始 按钮 */
    public View toggleAllButton;
    /** 编辑模式下显示删除（1）形式的 */
    public TextView deleteCountView;
    /** 数据为空的时候 */
    public EmptyView emptyView;
    /** 正在下载的数据显示 */
    private RecyclerView recyclerView;
    /** 缓存按钮的图标 */
    public ImageView statusIcon;
    /** 播放状态和暂停状态 */
    private static final int STATE_STOPPED = 0;
    /**
     * playState starts at -1, which matches neither constant, so the first refreshToggleAll call
     * always sets the icon and text.
     */
    private static final int STATE_RUNNING = 1;
    /** 表示当前是什么状态的Icon */
    public int playState = -1;
    /** 缓存按钮的文案 */
    public TextView statusText;
    /** 广告加载中的占位布局 */
    public RelativeLayout adLoadingLayout;
    /**
     * Hidden and destroyed as soon as the list becomes empty, and also destroyed in onDestroy.
     */
    public MoPubView bannerView;

    /**
     * Holds the displayed list; the methods below read it with getItems and change that same list
     * in place before calling setItems or notifyDataSetChanged.
     */
    private DownloadingAdapter adapter;
    /**
     * Starts as the empty list handed to the adapter, then is replaced by unfinishedItems once the
     * fetch returns, or by updateItems.
     */
    private List<VideoTaskItem> taskItems;


    /**
     * Starts the screen with a bare intent; nothing is read from it.
     */
    public static void launch(Context c) {
        c.startActivity(new Intent(c, DownloadingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_downloading;
    }

    /**
     * Every handler here dereferences views bound in initView, so those fields must be set before
     * any click arrives.
     */
    @Override
    public void initListener() {
        //编辑模式下的全选，取消全选的点击事件
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the adapter's selection and the label together; with three rows, selecting
                // all makes refreshDeleteButton show "删除所选(3)".
                if (allSelected) {
                    adapter.selectAll(false);
                    allSelected = false;
                    selectAllButton.setText("全选");
                } else {
                    adapter.selectAll(true);
                    allSelected = true;
                    selectAllButton.setText("取消全选");
                }
                refreshDeleteButton();
            }
        });
        //编辑模式下的删除
        deleteCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast, and edit mode stays on.
                List<VideoTaskItem> selectedItems = getSelectedItems();
                if (selectedItems == null || selectedItems.size() == 0) {
                    ToastUtils.showShort("未选择任何数据");
                } else {
                    deleteSelected(selectedItems);
                }
            }
        });
        //编辑或取消，正常模式下的，编辑启动，取消退出
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering edit mode clears any earlier selection inside refreshEditMode, so each
                // session starts with nothing checked.
                editMode = !editMode;
                refreshEditMode();
            }
        });
        //返回
        findViewById(manyi.video.movie.tv.R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //全部暂停，全部开始
        toggleAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from playState, not from each task's own state. While the
                // button shows running, every row gets a pause; otherwise every row gets a resume.
                List<VideoTaskItem> items = adapter.getItems();
                for (int i = 0; i < items.size(); i++) {
                    VideoTaskItem item = items.get(i);
                    if (playState == STATE_RUNNING) {//下载中点击，就是全部暂停
                        VideoDownloadManager.getInstance().pauseDownloadTask(item.getUrl());
                    } else {//暂停中点击，就是全部开始
                        VideoDownloadManager.getInstance().resumeDownload(item.getUrl(), false, item.header);
                    }
                }
                // The button flips at once instead of waiting for listener callbacks. A later
                // progress callback can still set it back to running.
                if (playState == STATE_RUNNING) {//下载中点击时
                    refreshToggleAll(STATE_STOPPED);//直接改成暂停状态
                } else {//暂停中点击时
                    refreshToggleAll(STATE_RUNNING);//则改成运行动态
                }
            }
        });
    }

    @Override
    public void initView() {
        // Order matters: the adapter must exist before fetchDownloadItems, because infosCallback
        // calls adapter.setItems. The global listener is attached right after the fetch request.
        super.initView();
        //设置状态栏深色模式
        StatusBarUtil.setDarkMode(this);

        //普通模式下的返回按钮和编辑按钮
        editButton = findViewById(manyi.video.movie.tv.R.id.tvEdit);
        editLayout = findViewById(R.id.edit_layout);
        selectAllButton = findViewById(manyi.video.movie.tv.R.id.tvSelect);
        titleView = findViewById(R.id.tv_task_title);

        //删除按钮，上面为 删除 文字的样式，与直接一个删除按钮区别在于勾选了多少个文件
        deleteCountView = findViewById(manyi.video.movie.tv.R.id.tvSelectCount);

        recyclerView = findViewById(R.id.down_list);
        // One vertical column of task rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyView = findViewById(manyi.video.movie.tv.R.id.emptyview);
        toggleAllButton = findViewById(R.id.linear);
        statusText = findViewById(R.id.tv_status);
        statusIcon = findViewById(R.id.iv_status);

        //广告部分
        adLoadingLayout = findViewById(R.id.ad_loading);
        bannerView = findViewById(R.id.banner_mopubview);

        // The adapter starts empty; the real rows arrive later through infosCallback.
        taskItems = new ArrayList<>();
        adapter = new DownloadingAdapter(this, taskItems, adapterListener);
        recyclerView.setAdapter(adapter);

        //获取下载任务列表
        VideoDownloadManager.getInstance().fetchDownloadItems(infosCallback);
        //设置监听
        VideoDownloadManager.getInstance().setGlobalDownloadListener(downloadListener);

        // Banner loading runs last, after the list views are bound.
        loadBannerAd();
    }

    // 刷新删除文件的个数和删除按钮
    private void refreshDeleteButton() {
        // The label reflects the selection count. With two rows checked it reads "删除所选(2)" in the
        // selected colour; with none it reads "删除" in the other colour.
        int selectedCount = countSelected();
        if (selectedCount > 0) {
            deleteCountView.setTextColor(getResources().getColor(R.color.delete_status_select));
            deleteCountView.setText("删除所选(" + selectedCount + ")");
        } else {
            deleteCountView.setTextColor(getResources().getColor(R.color.delete_status_noselect));
            deleteCountView.setText("删除");
        }
    }

    // 计算选中条目的数量
    private int countSelected() {
        // Counts rows whose isSelect flag is set, skipping null entries; a null item list counts
        // as zero.
        int result = 0;
        List<VideoTaskItem> items = adapter.getItems();
        if (null == items) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && items.get(i).isSelect) {
                result++;
            }
        }
        return result;
    }

    // 刷新编辑状态的UI,有编辑按钮按下「取消」就是 已经是编辑状态了
    private void refreshEditMode() {
        // Entering clears all selection flags and resets the select-all label. Leaving only hides
        // the bar; the flags are cleared on the next entry.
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

    // 删除选中的项目
    private void deleteSelected(List<VideoTaskItem> list) {
        // Edit mode is switched off before deleting, so the adapter leaves selection mode while
        // rows are removed. Each selected task is deleted in the manager, then removed from the
        // list by URL.
        editMode = false;
        refreshEditMode();
        for (int i = 0; i < list.size(); i++) {
            VideoTaskItem item = list.get(i);
            if (item != null) {
                VideoDownloadManager.getInstance().deleteVideoTask(item.getUrl(), true);
                removeItem(item);
            }
        }
    }

    // 获取选中条目的列表
    private List<VideoTaskItem> getSelectedItems() {
        // Builds a separate list, so deleteSelected can remove rows from the adapter's list while
        // it walks this one.
        List<VideoTaskItem> result = new ArrayList<>();
        List<VideoTaskItem> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && items.get(i).isSelect) {
                result.add(items.get(i));
            }
        }
        return result;
    }


    // 删除列表中的一个元素
    public void removeItem(VideoTaskItem item) {
        // Rows are matched by URL, and only the first match is removed. The iterator's remove is
        // used because the list is changed while it is being walked. When the last row goes, the
        // empty view appears, a DeleteVideoEvent is posted and the banner is torn down.
        List<VideoTaskItem> list = adapter.getItems();
        Iterator<VideoTaskItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getUrl().equals(item.getUrl())) {
                iterator.remove();
                adapter.setItems(list);
                if (list.size() == 0) {
                    emptyView.showNothingData(R.drawable.mydownload_empty, "无正在下载视频");
                    EventBus.getDefault().post(new DeleteVideoEvent(item, true));

                    if (bannerView!=null){
                        bannerView.setVisibility(View.GONE);
                        bannerView.destroy();
                    }
                }
                break;
            }
        }
    }

    // 在主线程中用新的任务状态替换列表中对应的条目
    private void refreshItem(final VideoTaskItem item) {
        // Runs on the UI thread because the adapter and its views are touched here. The row is
        // found with VideoTaskItem.equals and swapped for the new object; when nothing matches,
        // such as a task not in this list, nothing changes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<VideoTaskItem> list = adapter.getItems();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(item)) {
                        list.set(i, item);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Throttle timestamps for progress and speed callbacks. They start at 0, so the first event of
     * each kind always passes.
     */
    private long lastProgressTime = 0;
    private long lastSpeedTime = 0;


    // 列表条目的点击和长按事件
    private DownloadingAdapter.OnTaskActionListener adapterListener = new DownloadingAdapter.OnTaskActionListener() {
        // In edit mode a tap only updates the select-all label and the delete count. Otherwise it
        // pauses a running task or resumes any other, then redraws that row with the same object.
        @Override
        public void onItemClick(VideoTaskItem item, int position) {
            // 如果是编辑模式,就把点击事件拿过来即可
            if (editMode) {

                //如果全选了，但是现在又取消了其中的一个，那就全选状态变成false
                if (allSelected && !item.isSelect) {
                    allSelected = false;
                    selectAllButton.setText("全选");
                }

                adapter.notifyDataSetChanged();
                refreshDeleteButton();

            } else {//非编辑模式
                //当前下载任务是在运行的，
                if (item.isRunningTask()) {
                    VideoDownloadManager.getInstance().pauseDownloadTask(item.getUrl());
                    refreshItem(item);
                } else {
                    //开始或者继续该任务
                    VideoDownloadManager.getInstance().resumeDownload(item.getUrl(), item.header);
                    refreshItem(item);
                }
            }
        }

        @Override
        public void onItemLongClick(VideoTaskItem item, int position) {
            // A long press offers a single-task delete in either mode.
            showDeleteDialog(item);
        }
    };

    /**
     * 删除下载任务的确认弹框
     */
    private void showDeleteDialog(VideoTaskItem item) {
        // The dialog is shown first, and its callback and texts are set afterwards. The confirm
        // branch deletes the task in the manager and then drops the row by URL.
        NormalDialog dialog = new NormalDialog(DownloadingActivity.this);
        dialog.show();
        dialog.setCallback(new NormalDialog.Listener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                VideoDownloadManager.getInstance().deleteVideoTask(item.getUrl(), true);
                removeItem(item);
                dialog.dismiss();
            }
        });
        dialog.setMessage("确定要删除吗");
        dialog.setCancelText("取消");
        dialog.setConfirmText("删除");
    }

    /**
     * 获取下载任务列表后更新UI
     */
    private IDownloadInfosCallback infosCallback = new IDownloadInfosCallback() {
        @Override
        public void onDownloadInfos(List<VideoTaskItem> list) {

            // Keeps only incomplete tasks, appending them to unfinishedItems. someRunning becomes
            // true if any kept task is running. For example, three tasks where one is complete and
            // one is running give two rows and a toggle reading "全部暂停".
            boolean someRunning = false;
            for (int i = 0; i < list.size(); i++) {
                VideoTaskItem item = list.get(i);
                if (!item.isCompleted()) {
                    Log.e(TAG, "-==" + list.get(i).mName + " status:" + list.get(i).getTaskState());
                    unfinishedItems.add(item);
                    if (item.isRunningTask()) {
                        someRunning = true;
                    }
                }
            }

            taskItems = unfinishedItems;
            // Copied into a final local so the Runnable below can capture it.
            boolean finalSomeRunning = someRunning;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setItems(taskItems);
                    // With no unfinished tasks the toggle is never set and playState stays -1; the
                    // empty view replaces the list and the banner is removed.
                    if (taskItems.size() == 0) {
                        emptyView.showNothingData(R.drawable.mydownload_empty, "无正在下载视频");

                        if (null != bannerView) {
                            bannerView.setVisibility(View.GONE);
                            bannerView.destroy();
                        }

                    } else {
                        if (finalSomeRunning) {//至少一个状态是正在下载
                            refreshToggleAll(STATE_RUNNING);
                        } else {//全部状态不是下载中
                            refreshToggleAll(STATE_STOPPED);
                        }
                    }
                }
            });
        }
    };

    /**
     * 开始，暂停的所有状态监听
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadDefault(final VideoTaskItem item) {
            Logger2.warnTagged("allDownload", "onDownloadDefault: " + item);
            refreshItem(item);
        }

        @Override
        public void onDownloadError(VideoTaskItem item) {
            Logger2.warnTagged("allDownload", "onDownloadError: " + item.getUrl());
            refreshItem(item);
        }

        @Override
        public void onDownloadMerge(VideoTaskItem item) {
            // Keeps the base listener's merge handling before refreshing the row.
            super.onDownloadMerge(item);
            refreshItem(item);
        }

        @Override
        public void onDownloadPause(VideoTaskItem item) {
            Logger2.warnTagged("allDownload", "onDownloadPause: " + item.mName + " " + item.getUrl());
            refreshItem(item);
        }

        @Override
        public void onDownloadPending(VideoTaskItem item) {
            Logger2.warnTagged("allDownload", "onDownloadPending: " + item);
            refreshItem(item);
        }

        @Override
        public void onDownloadPrepare(VideoTaskItem item) {
            Logger2.warnTagged("allDownload", "onDownloadPrepare: " + item);
            refreshItem(item);
        }

        @Override
        public void onDownloadProgress(VideoTaskItem item) {
            //大致1秒更新一次
            long now = System.currentTimeMillis();
            // Passes only if more than 1000 ms have passed since the last accepted event. With the
            // last one at 4200 and now at 5000, the 800 ms gap is skipped. Each accepted event
            // also sets the toggle to running on the UI thread, because it changes views.
            if (now - lastProgressTime > 1000L) {
                Logger2.warnTagged("allDownload", "-==onDownloadProgress: " + item.getPercentString() + ", curTs=" + item.getCurTs() + ", totalTs=" + item.getTotalSize() + ", name=" + item.mName);
                refreshItem(item);
                lastProgressTime = now;

                DownloadingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshToggleAll(STATE_RUNNING);
                    }
                });
            }


        }

        @Override
        public void onDownloadSpeed(VideoTaskItem item) {
            //大致1秒更新一次
            long now = System.currentTimeMillis();
            // Uses its own timestamp, so speed and progress updates are throttled independently of
            // each other.
            if (now - lastSpeedTime > 1000L) {
                refreshItem(item);
                lastSpeedTime = now;
            }

        }

        @Override
        public void onDownloadStart(VideoTaskItem item) {
            Logger2.warnTagged("allDownload", "onDownloadStart: " + item.mName + " " + item.getUrl());
            refreshItem(item);
        }

        @Override
        public void onDownloadSuccess(final VideoTaskItem item) {
            //下载成功后从正在下载列表中移除
            Logger2.warnTagged("allDownload", "onDownloadSuccess: " + item);
            // A completed task no longer belongs here, so it is removed by URL on the UI thread,
            // since removeItem changes views.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    removeItem(item);
                }
            });
        }
    };

    //刷新全部开始/全部暂停按钮的状态
    private void refreshToggleAll(int state) {
        // Does nothing when the state is unchanged. Any value other than STATE_RUNNING is treated
        // as stopped.
        if (state == playState) {
            return;
        } else {
            if (state == STATE_RUNNING) {
                statusIcon.setImageResource(R.drawable.downloading_pause);
                statusText.setText("全部暂停");
                playState = STATE_RUNNING;
            } else {
                statusIcon.setImageResource(R.drawable.downloading_play);
                statusText.setText("全部开始");
                playState = STATE_STOPPED;
            }
        }
    }

    //添加下载
    public void addItem(VideoTaskItem item) {
        // Skips an item already present by equals; otherwise it appends the item and pushes the
        // same list back to the adapter.
        List<VideoTaskItem> list = adapter.getItems();
        boolean add = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(item)) {
                add = true;
                break;
            }
        }
        if (!add) {
            list.add(item);
            adapter.setItems(list);
        }
    }

    //按照下载中集合刷新UI
    public void updateItems(List<VideoTaskItem> list) {
        // Calls made before initView has created the adapter are ignored.
        if (adapter == null) return;
        taskItems = list;
        adapter.setItems(list);
    }

    private void loadBannerAd() {
        // On success the loading placeholder is hidden and the banner is shown. On failure a new
        // load is requested only while the network is connected, so nothing retries when offline.
        AdManager.Companion.getInstance().loadBanner(
                this,
                bannerView,
                IdSelector.getBannerId(),
                new AdLoadListener() {
                    @Override
                    public void onAdLoaded(MoPubView view) {
                        // Views are not touched once the screen is finishing.
                        if (isFinishing()) return;
                        if (null != adLoadingLayout && null != view) {
                            adLoadingLayout.setVisibility(View.GONE);
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (isFinishing()) return;
                        if (null != adLoadingLayout && null != bannerView) {
                            if (AppUtils.isNetworkConnected(DownloadingActivity.this)) {
                                loadBannerAd();
                            }
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons, set after the base onCreate.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Released on leaving, before the screen below sets its own listener on resuming.
        if (isFinishing()) {
            // On an ordinary pause the listener stays registered and keeps refreshing this list.
            VideoDownloadManager.getInstance().setGlobalDownloadListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the callback that was passed to fetchDownloadItems in initView.
        VideoDownloadManager.getInstance().removeDownloadInfosCallback(infosCallback);

        if (bannerView != null)
            bannerView.destroy();
    }
}
