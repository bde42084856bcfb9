package cn.dorrivio.vod.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yc.video.player.VideoPlayer;

import app.ui.decoration.TabAdapter;
import app.ui.decoration.TvAdapter;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.RunningApp;
import cn.dorrivio.vod.ui.down.MyDownLoadActivity;
import cn.dorrivio.vod.ui.home.TvFragment;
import cn.dorrivio.vod.ui.home.HomeFragment;
import cn.dorrivio.vod.ui.home.UserFragment;
import cn.dorrivio.vod.ui.play.TvActivity;
import cn.dorrivio.vod.ui.score.HistoryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    private static <T> T openTab(MainActivity main, String title, Class<T> type) {
        BottomNavigationView tabs = main.findViewById(R.id.bnv_main);
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem item = tabs.getMenu().getItem(i);
            if (title.equals(item.getTitle().toString())) {
                tabs.setSelectedItemId(item.getItemId());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void aChannelOfTheTvTabOpensInThePlayer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TvFragment tv = openTab(main, "电视", TvFragment.class);
        ((TabAdapter.TabViewHolder) Ui.holder(tv.binding.recyclerViewFirst, 2)).binding.titleView.performClick();
        assertEquals("NHK 华语", tv.channelAdapter.getItems().get(0).name);
        ((TvAdapter.TvViewHolder) Ui.holder(tv.binding.recyclerViewSecond, 1)).binding.title.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TvActivity.class.getName(), started.getComponent().getClassName());
        TvActivity player = Robolectric.buildActivity(TvActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("http://redlabmcdn.s.llnwi.net/jp01/ryowa7/index.m3u8", player.binding.videoPlayer.getUrl());
        assertEquals(VideoPlayer.STATE_PLAYING, player.binding.videoPlayer.getCurrentPlayState());
    }

    @Test
    public void theHomeButtonsOpenTheHistoryAndTheDownloads() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = openTab(main, "首页", HomeFragment.class);
        assertNotNull(home);
        home.binding.imageViewThree.performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.binding.imageViewTwo.performClick();
        assertEquals(MyDownLoadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromTheLauncherTheMineScreenOpensTheHistoryAndTheDownloads() throws Exception {
        MainActivity main = RunningApp.launch();
        openTab(main, "首页", HomeFragment.class).binding.imageViewOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UserFragment mine = (UserFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        mine.binding.history.performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.binding.download.performClick();
        assertEquals(MyDownLoadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** After the screen is made again (a configuration change), one tab shows, as before. */
    @Test
    public void aRecreatedMainScreenShowsOneTabAtATime() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openTab(controller.get(), "电视", TvFragment.class);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        assertEquals(1, shownTabs(main).size());
        assertTrue(shownTabs(main).get(0) instanceof TvFragment);
        openTab(main, "首页", HomeFragment.class);
        assertEquals(1, shownTabs(main).size());
        assertTrue(shownTabs(main).get(0) instanceof HomeFragment);
    }

    private static List<Fragment> shownTabs(MainActivity main) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_main_container && !fragment.isHidden()) {
                shown.add(fragment);
            }
        }
        return shown;
    }
}
