package cn.dorrivio.vod;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.MainActivity;
import cn.dorrivio.vod.ui.StartActivity;

import vodserver.VodServer;

/**
 * The server stand-in for the tests and the start command: started once on loopback, with
 * vod.server pointing the app's API hosts at it (App reads it when the app is created).
 */
public final class RunningApp {

    private static VodServer server;

    private RunningApp() {
    }

    public static synchronized VodServer start() throws Exception {
        if (server == null) {
            server = VodServer.start();
            System.setProperty("vod.server", server.url());
        }
        return server;
    }

    /**
     * Starts the app from its launcher and returns the main screen it opens. The sticky events and
     * the image loader of an earlier test are dropped first, as a new process starts without them.
     */
    public static MainActivity launch() throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        Glide.tearDown();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        Intent main = shadowOf(start).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        return activity;
    }

    /**
     * Adds films of a category to the server's data, named name1, name2, … and watched least of
     * all, so that they come last; closing takes them out again.
     */
    public static AutoCloseable addFilms(String name, int typeId, int count) {
        JSONArray films = server.data().getJSONArray("films");
        List<Object> added = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            added.add(new JSONObject().fluentPut("id", 1000 + i).fluentPut("type_id", typeId).fluentPut("name", name + i));
        }
        films.addAll(added);
        return () -> films.removeAll(added);
    }

    /** Pulls a list up past its end, as a user does, and waits for the page that follows. */
    public static void loadMore(SmartRefreshLayout layout) throws Exception {
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Chooses the bottom tab at that place and returns its fragment. */
    public static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bnv_main)).setSelectedItemId(index);
        settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the item at that place of a list, as a user does, and waits for what follows. */
    public static void tap(RecyclerView list, int position) throws Exception {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Lays out the window that holds the view, as a frame would. */
    public static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** The names of the films, in order. */
    public static List<String> names(List<?> films) {
        List<String> names = new ArrayList<>();
        for (Object film : films) {
            names.add(((VodBean) film).getVodName());
        }
        return names;
    }

    /** Runs the main looper until neither this call nor the server has seen a request for 300 ms (at most 10 s). */
    public static void settle() throws InterruptedException {
        long start = System.currentTimeMillis();
        long end = start + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() - Math.max(start, server.lastRequestAt()) < 300 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
