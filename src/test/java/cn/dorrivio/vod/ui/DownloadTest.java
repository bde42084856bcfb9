package cn.dorrivio.vod.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.adapter.DownloadGroupAdapter;
import app.download.adapter.DownloadingAdapter;
import app.download.adapter.VideoTaskAdapter;
import app.vod.ids.IdSelector;

import com.jeffmony.downloader.model.VideoTaskItem;
import com.yc.video.player.VideoPlayer;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.RunningApp;
import cn.dorrivio.vod.ui.down.DownloadDoneActivity;
import cn.dorrivio.vod.ui.down.DownloadingActivity;
import cn.dorrivio.vod.ui.down.MyDownLoadActivity;
import cn.dorrivio.vod.ui.play.NewPlayActivity;
import cn.dorrivio.vod.ui.play.StorePlayActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private static final long MEDIA_SIZE = 256 * 1024;

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    /**
     * The app starts from its launcher. The host reaches no ad server and shows no network, so the
     * banner's failed load is not tried again and again.
     */
    @Before
    public void start() throws Exception {
        RunningApp.launch();
        shadowOf(App.getInstance().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Caches an episode of a film from its play screen. */
    private static void cache(int vodId, int episode) throws InterruptedException {
        NewPlayActivity play = PlayTest.open(vodId);
        Ui.withText(play.binding.detailView, "缓存").performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog episodes = ShadowDialog.getLatestDialog();
        Ui.row(episodes.findViewById(R.id.rvSelectWorks), episode).performClick();
    }

    private static MyDownLoadActivity overview() throws InterruptedException {
        MyDownLoadActivity overview = Robolectric.buildActivity(MyDownLoadActivity.class).setup().get();
        RecyclerView list = overview.findViewById(R.id.down_list);
        Ui.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return overview;
    }

    @Test
    public void aCachedEpisodeDownloadsToDonePlaysFromTheDoneListAndIsDeleted() throws Exception {
        cache(1, 0);
        MyDownLoadActivity first = overview();
        RecyclerView downloading = first.findViewById(R.id.down_list);
        assertEquals("正在缓存", ((DownloadGroupAdapter) downloading.getAdapter()).getItems().get(0).title);
        Ui.row(downloading, 1).performClick();
        DownloadingActivity running = Robolectric.buildActivity(DownloadingActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        RecyclerView runningList = running.findViewById(R.id.down_list);
        Ui.waitFor(() -> runningList.getAdapter().getItemCount() == 1);
        Ui.waitFor(() -> runningList.getAdapter().getItemCount() == 0);

        MyDownLoadActivity overview = overview();
        RecyclerView groups = overview.findViewById(R.id.down_list);
        assertEquals("已缓存", ((DownloadGroupAdapter) groups.getAdapter()).getItems().get(0).title);
        Ui.row(groups, 1).performClick();
        DownloadDoneActivity done = Robolectric.buildActivity(DownloadDoneActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        RecyclerView doneList = done.findViewById(R.id.down_list);
        VideoTaskItem item = ((VideoTaskAdapter) doneList.getAdapter()).getItems().get(0);
        assertEquals("雷霆追击 正片", item.mName);
        File file = new File(item.getFilePath());
        assertEquals(MEDIA_SIZE, file.length());

        Ui.row(doneList, 0).performClick();
        Intent play = shadowOf(done).getNextStartedActivity();
        assertEquals(StorePlayActivity.class.getName(), play.getComponent().getClassName());
        StorePlayActivity player = Robolectric.buildActivity(StorePlayActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(file.getPath(), player.binding.videoPlayer.getUrl());
        assertEquals(VideoPlayer.STATE_PLAYING, player.binding.videoPlayer.getCurrentPlayState());

        Ui.row(doneList, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(0, doneList.getAdapter().getItemCount());
        assertFalse(file.exists());
    }

    @Test
    public void aPausedDownloadStopsAndResumeAllFinishesIt() throws Exception {
        cache(14, 1);
        DownloadingActivity running = Robolectric.buildActivity(DownloadingActivity.class).setup().get();
        assertEquals(IdSelector.getBannerId(), running.bannerView.getAdUnitId());
        RecyclerView list = running.findViewById(R.id.down_list);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 1);
        List<VideoTaskItem> items = ((DownloadingAdapter) list.getAdapter()).getItems();
        VideoTaskItem item = items.get(0);
        assertEquals("山河故人 第2集", item.mName);

        ((DownloadingAdapter.TaskViewHolder) Ui.holder(list, 0)).binding.container.performClick();
        Ui.waitFor(() -> item.getTaskState() == 7);
        long stoppedAt = new File(item.getFilePath()).length();
        Thread.sleep(400);
        assertEquals(stoppedAt, new File(item.getFilePath()).length());
        assertTrue(stoppedAt < MEDIA_SIZE);

        TextView toggle = running.findViewById(R.id.tv_status);
        assertEquals("全部暂停", toggle.getText().toString());
        running.findViewById(R.id.linear).performClick();
        assertEquals("全部开始", toggle.getText().toString());
        running.findViewById(R.id.linear).performClick();
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(item.isCompleted());
        assertEquals(MEDIA_SIZE, new File(item.getFilePath()).length());
    }
}
