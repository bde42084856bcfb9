/*
 * Shows the user's video downloads as one list: unfinished tasks condensed into a single row under
 * a title, and finished videos grouped by the first word of their name. initView builds the
 * adapter over an empty list and asks VideoDownloadManager for every task; the first callback
 * sorts them into downloadingItems and finishedItems, builds the rows and hands them to the
 * adapter on the UI thread. While the screen is resumed, a global download listener rewrites the
 * unfinished row as tasks change state, and a sticky DeleteVideoEvent removes a deleted video or
 * the whole unfinished section. Later changes edit the list returned by adapter.getItems in place
 * and hand it back with setItems.
 */
package cn.dorrivio.vod.ui.down;

import app.download.adapter.DownloadGroupAdapter;
import app.download.adapter.DownloadingAdapter;
import app.util.Logger2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseActivity2;
import cn.dorrivio.vod.bean.DeleteVideoEvent;
import cn.dorrivio.vod.bean.MyDownloadBean;
import cn.dorrivio.vod.ui.widget.EmptyView;

import com.blankj.utilcode.util.StringUtils;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.leaf.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDownLoadActivity extends BaseActivity2 {

    private EmptyView emptyView;
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_load;
    }
    /**
     * Starts this screen with a plain explicit intent that carries no extras.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context,MyDownLoadActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initListener() {
        super.initListener();
        // The back control only finishes the activity.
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
        emptyView=findViewById(manyi.video.movie.tv.R.id.emptyview);
        // The loading state stays until onDownloadInfos hides it or replaces it with the empty
        // message.
        emptyView.showLoading();
        recyclerView = findViewById(R.id.down_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // downloadBeans is created here and given to the adapter; onDownloadInfos later appends to
        // this same list and passes it to setItems, so it must exist before the fetch below.
        adapter = new DownloadGroupAdapter(this,downloadBeans=new ArrayList<>(),adapterListener);
        recyclerView.setAdapter(adapter);
        // Fetched last, because the callback reads adapter, downloadBeans and emptyView, which are
        // all set up above.
        VideoDownloadManager.getInstance().fetchDownloadItems(downloadInfosCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the subscriber below is sticky, registering also delivers the most recently
        // posted DeleteVideoEvent right away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Detaches the callback given to fetchDownloadItems in initView.
        VideoDownloadManager.getInstance().removeDownloadInfosCallback(downloadInfosCallback);
    }

    /**
     * A null item means nothing to remove. Otherwise the flag picks the section: a finished video
     * is removed from the first group row that holds an equal item, and a group of one loses its
     * whole row, so a group of 3 keeps its row with count 2 while a group of 1 disappears.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final DeleteVideoEvent event) {
        if(event.item==null) {
            return;
        }
        List<MyDownloadBean> list = adapter.getItems();
        Iterator<MyDownloadBean> iterator = list.iterator();
        if(!event.deleteDownloading) {
            while(iterator.hasNext()) {
                MyDownloadBean bean = iterator.next();
                // Title rows and the unfinished row carry no group and are skipped.
                if(bean.group==null) continue;
                // Read before the removal, so the new count is this size minus one.
                int size = bean.group.size();
                ArrayList<VideoTaskItem> items = bean.group;
                Iterator<VideoTaskItem> iterator2 = items.iterator();
                while (iterator2.hasNext()) {
                    VideoTaskItem item = iterator2.next();
                    if(item.equals(event.item)){
                        if(bean.group.size()==1) {
                            iterator.remove();
                            // Once the last group row is gone, the finished title has nothing
                            // under it and is dropped too.
                            removeEmptyFinishedTitle(list);
                        }
                        else {
                            iterator2.remove();
                            bean.count=size-1;
                        }
                        adapter.setItems(list);
                        if(list.isEmpty()) {
                            emptyView.showNothingData(R.drawable.mydownload_empty,getString(R.string.dont_download));
                        }
                        // Stops at the first match, so only one row loses the video.
                        return;
                    }
                }
            }
        }
        else {
            // the downloading section is the first two entries: its title and its item
            if(iterator.hasNext() && iterator.next().isTitle) {
                iterator.remove();
            }

            if(iterator.hasNext() && iterator.next().isDownloading) {
                iterator.remove();
            }
            adapter.setItems(list);
        }
    }

    private List<MyDownloadBean> downloadBeans;

    /**
     * Returns early while any row still has a group; otherwise removes the first title row whose
     * text equals the download_done string. The unfinished row is built without a group, so it
     * does not keep this title alive.
     */
    private void removeEmptyFinishedTitle(List<MyDownloadBean> list) {
        for (MyDownloadBean b : list) {
            if (b != null && b.group != null) return;
        }
        Iterator<MyDownloadBean> it = list.iterator();
        while (it.hasNext()) {
            MyDownloadBean b = it.next();
            if (b != null && b.isTitle && getString(R.string.download_done).equals(b.title)) {
                it.remove();
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, replacing whichever global listener the manager held before.
        VideoDownloadManager.getInstance().setGlobalDownloadListener(downloadListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Released on leaving only: while another screen covers this one, its rows keep updating.
        if (isFinishing()) {
            // A listener with no overrides takes the place of downloadListener, so the manager
            // stops driving this list.
            VideoDownloadManager.getInstance().setGlobalDownloadListener(new DownloadListener() {});
        }
    }

    /**
     * Clicks and long clicks on rows do nothing on this screen.
     */
    private DownloadingAdapter.OnTaskActionListener adapterListener = new DownloadingAdapter.OnTaskActionListener() {

        @Override
        public void onItemClick(VideoTaskItem item, int position) {
        }

        @Override
        public void onItemLongClick(VideoTaskItem item, int position) {
        }
    };

    /**
     * Times of the last refresh let through by onDownloadProgress and onDownloadSpeed; both start
     * at 0, so the first event of each kind always refreshes.
     */
    private long lastProgressTime;
    private long lastSpeedTime;

    private IDownloadInfosCallback downloadInfosCallback = new IDownloadInfosCallback() {
        @Override
        public void onDownloadInfos(final List<VideoTaskItem> downloadItems) {
            // Only the first delivery builds rows; a second one would append every section again
            // to downloadBeans and to both item lists.
            if(loaded) return;
            loaded = true;

            for (int i = 0; i < downloadItems.size(); i++) {
                VideoTaskItem item = downloadItems.get(i);
                Log.e(logTag,"-====download:"+item.mName);
                if (item.isCompleted()) {
                    finishedItems.add(item);
                } else {
                    downloadingItems.add(item);
                }
            }
            if(downloadingItems.size()>0) {
                MyDownloadBean titleBean=new MyDownloadBean();
                titleBean.isTitle=true;
                titleBean.title=getString(R.string.downloading);
                downloadBeans.add(titleBean);

                MyDownloadBean itemBean=new MyDownloadBean();
                // The unfinished section is one row: count is the number of unfinished tasks and
                // item is the first running task, else the first task. With three unfinished tasks
                // where only the second runs, the row shows the second task with count 3.
                itemBean.count=downloadingItems.size();
                itemBean.item=downloadingItems.get(0);
                itemBean.isDownloading=true;
                for (int i = 0; i < downloadingItems.size(); i++) {
                    Log.e(logTag,"-=="+downloadingItems.get(i).mName+" status:"+downloadingItems.get(i).getTaskState());
                    if(downloadingItems.get(i).isRunningTask()) {
                        itemBean.item=downloadingItems.get(i);
                        Log.e(logTag,"-==running");
                        break;
                    }
                }
                downloadBeans.add(itemBean);
            }
            if(finishedItems.size()>0) {
                MyDownloadBean titleBean=new MyDownloadBean();
                titleBean.isTitle=true;
                titleBean.title=getString(R.string.download_done);
                downloadBeans.add(titleBean);
                // Each finished item is wrapped in a map under the key "video", which the grouping
                // below reads back.
                List<Map> finishedList=new ArrayList<>();
                for (int i = 0; i < finishedItems.size(); i++) {
                    Map map=new HashMap();
                    map.put("video",finishedItems.get(i));
                    finishedList .add(map);
                }

                // group finished videos by the first word of their name
                Map<String, ArrayList> result = new HashMap<String, ArrayList>();
                for (Map listMap : finishedList) {
                    if(listMap==null) continue;
                    VideoTaskItem item= (VideoTaskItem) listMap.get("video");
                    String title = item.mName;
                    // Items with an empty name go into no group. A name such as "Show 02 part"
                    // gives the key "Show", so "Show 01" and "Show 02 part" share one row.
                    if(StringUtils.isEmpty(title)) continue;
                    if(title!=null) {
                        title=title.split(" ")[0];
                    }
                    if (result.containsKey(title)) {
                        result.get(title).add(listMap);
                    } else {
                        ArrayList tmpList = new ArrayList();
                        tmpList.add(listMap);
                        result.put(title, tmpList);
                    }
                }
                // HashMap iteration order is unspecified, so group rows follow neither name order
                // nor download order.
                Iterator iter = result.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    Object val = entry.getValue();
                    System.out.println("key = " + key + ", value = " + val);
                    ArrayList list = (ArrayList) val;
                    long totalSize=0;
                    MyDownloadBean itemBean=new MyDownloadBean();
                    // Each pass overwrites title and icon, so the row shows the cover of the
                    // group's last video, while size sums every download size: sizes 100 and 250
                    // give 350.
                    for (int i = 0; i < list.size(); i++) {
                        Map<String,Object> item = (Map<String, Object>) list.get(i);
                        VideoTaskItem videoTaskItem = (VideoTaskItem) item.get("video");
                        itemBean.title=key;
                        itemBean.icon= videoTaskItem.getCoverUrl();
                        totalSize+=videoTaskItem.getDownloadSize();
                    }
                    itemBean.size=totalSize;

                    ArrayList<VideoTaskItem> group=new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i)==null) continue;
                        group.add((VideoTaskItem) ((Map) list.get(i)).get("video")) ;
                    }
                    itemBean.group=group;
                    // count is the number of videos in the group, which onEvent lowers when one is
                    // deleted.
                    itemBean.count=group.size();
                    downloadBeans.add(itemBean);
                }
            }
            // downloadBeans is already filled; showing it and choosing between the list and the
            // empty message are done on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(downloadBeans.size()>0){
                        emptyView.hide();
                    }else {
                        emptyView.showNothingData(R.drawable.mydownload_empty,getString(R.string.dont_download));
                    }
                    adapter.setItems(downloadBeans);
                }
            });
        }
    };

    /**
     * Set by the first onDownloadInfos call and never reset, which is what blocks repeat builds.
     */
    public boolean loaded;


    /**
     * Puts the reporting task into the first isDownloading row and resets the list, whichever task
     * the event is about. Nothing changes when that row is absent, for example after the
     * unfinished section was deleted. runOnUiThread keeps the list edit on the main thread.
     */
    private void refreshDownloadingItem(final VideoTaskItem item) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<MyDownloadBean> beans= adapter.getItems();
                for (int i = 0; i < beans.size(); i++) {
                    MyDownloadBean myDownloadBean = beans.get(i);
                    if(myDownloadBean!=null&&myDownloadBean.isDownloading){
                        myDownloadBean.item=item;
                        adapter.setItems(beans);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Every state change other than progress, speed and success just shows the reporting task in
     * the unfinished row.
     */
    private DownloadListener downloadListener=new DownloadListener() {
        @Override
        public void onDownloadDefault(VideoTaskItem item) {

            refreshDownloadingItem(item);

        }

        @Override
        public void onDownloadError(VideoTaskItem item) {

            refreshDownloadingItem(item);
        }

        @Override
        public void onDownloadPause(VideoTaskItem item) {

            refreshDownloadingItem(item);
        }

        @Override
        public void onDownloadPending(VideoTaskItem item) {

            refreshDownloadingItem(item);
        }

        @Override
        public void onDownloadPrepare(VideoTaskItem item) {

            refreshDownloadingItem(item);
        }

        @Override
        public void onDownloadProgress(VideoTaskItem item) {

            long curTime = System.currentTimeMillis();
            // Events are dropped unless more than 1000 ms passed since the last one let through:
            // with the last refresh at time T, events at T+400 and T+1000 are dropped, and one at
            // T+1200 refreshes and becomes the new T.
            if (curTime - lastProgressTime > 1000) {
                refreshDownloadingItem(item);

                lastProgressTime = curTime;
                Logger2.warnTagged(logTag,
                        "-==onDownloadProgress: " + item.getPercentString() + ", curTs=" + item.getCurTs() + ", totalTs=" + item.getTotalSize()+", name="+item.mName);
            }
        }

        @Override
        public void onDownloadSpeed(VideoTaskItem item) {

            long curTime = System.currentTimeMillis();
            // Uses its own timestamp, so speed updates are not held back by progress updates.
            if (curTime - lastSpeedTime > 1000) {
                refreshDownloadingItem(item);

                lastSpeedTime = curTime;
            }
        }

        @Override
        public void onDownloadStart(VideoTaskItem item) {

            refreshDownloadingItem(item);
        }

        // Only the list of unfinished items and the downloading section change here. The row gets
        // the new count, or is removed with its title when no unfinished task is left.
        @Override
        public void onDownloadSuccess(VideoTaskItem item) {
            // Removes only the first task equal to the finished one.
            Iterator<VideoTaskItem> iterator = downloadingItems.iterator();
            while (iterator.hasNext()){
                VideoTaskItem videoTaskItem = iterator.next();
                if(videoTaskItem.equals(item)) {
                    iterator.remove();
                    break;
                }
            }
            VideoTaskItem downloadingItem=null;
            // Chooses the next task the same way onDownloadInfos does; it stays null when no
            // unfinished task remains, which makes refreshDownloadingRow remove the row.
            if(downloadingItems.size()>0) {
                downloadingItem=downloadingItems.get(0);
                for (int i = 0; i < downloadingItems.size(); i++) {
                    Log.e(logTag,"-=="+downloadingItems.get(i).mName+" status:"+downloadingItems.get(i).getTaskState());
                    if(downloadingItems.get(i).isRunningTask()) {
                        downloadingItem=downloadingItems.get(i);
                        break;
                    }
                }
            }
            refreshDownloadingRow(downloadingItem, downloadingItems.size());
        }
    };

    /**
     * With a task, the first isDownloading row takes it and the new count. With null, that row is
     * removed, and the row before it too when it is a title: for [downloading title, row, done
     * title, group] the row at 1 goes, then the title at 0, leaving [done title, group].
     */
    private void refreshDownloadingRow(final VideoTaskItem item, final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<MyDownloadBean> beans = adapter.getItems();
                for (int i = 0; i < beans.size(); i++) {
                    MyDownloadBean b = beans.get(i);
                    if (b != null && b.isDownloading) {
                        if (item == null) {
                            beans.remove(i);
                            if (i > 0 && beans.get(i - 1) != null && beans.get(i - 1).isTitle) beans.remove(i - 1);
                        } else {
                            b.item = item;
                            b.count = count;
                        }
                        adapter.setItems(beans);
                        return;
                    }
                }
            }
        });
    }
    public String logTag="MyDownLoadActivity";
    /**
     * Filled once by onDownloadInfos and shrunk by onDownloadSuccess; finishedItems only gains
     * items during that first load.
     */
    public List<VideoTaskItem> downloadingItems = new ArrayList<>();
    public List<VideoTaskItem> finishedItems = new ArrayList<>();
    private DownloadGroupAdapter adapter;
}
