package cn.dorrivio.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.device.VodPrefs;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dorrivio.vod.ui.MainActivity;
import cn.dorrivio.vod.ui.StartActivity;

import vodserver.VodServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    @Test
    public void launcherOpensSessionThenShowsMain() throws Exception {
        int logins = RunningApp.start().requests("v1.Auth/Third");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNotNull(start.findViewById(R.id.tv_start));
        RunningApp.settle();

        assertTrue(VodPrefs.getCookie().startsWith("PHPSESSID="));
        assertEquals(logins + 1, RunningApp.start().requests("v1.Auth/Third"));
        assertEquals("推荐", VodPrefs.getHomeCache().get(0).getTypeName());
        assertEquals(10, VodPrefs.getSearchHot().size());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.bnv_main));
        RunningApp.settle();
    }

    @Test
    public void unreadableUserDetailStillShowsMain() throws Exception {
        VodServer server = RunningApp.start();
        Field field = VodServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        String path = "/api.php/v1.user/detail";
        VodServer.Route detail = ((Map<String, VodServer.Route>) field.get(server)).get(path);
        server.route(path, call -> "<html>".getBytes());
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            RunningApp.settle();
            assertNotNull(shadowOf(start).getNextStartedActivity());
        } finally {
            server.route(path, detail);
        }
    }
}
