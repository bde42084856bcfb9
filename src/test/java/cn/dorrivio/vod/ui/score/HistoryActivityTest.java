package cn.dorrivio.vod.ui.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.device.VodPrefs;

import cn.dorrivio.vod.bean.PlayScoreBean;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private static PlayScoreBean film(int id, String name, long time) {
        PlayScoreBean bean = new PlayScoreBean();
        bean.vodId = id;
        bean.vodName = name;
        bean.vodSelectedWorks = "第1集";
        bean.last_view_time = time;
        return bean;
    }

    @Test
    public void historyIsGroupedIntoTodayAndEarlierNewestFirstAndSelectedRowsAreDeleted() {
        LinkedHashMap<String, PlayScoreBean> history = new LinkedHashMap<>();
        history.put("1", film(1, "旧片", System.currentTimeMillis() - 3 * 86400000L));
        history.put("2", film(2, "甲", System.currentTimeMillis()));
        history.put("3", film(3, "乙", System.currentTimeMillis()));
        VodPrefs.savePlayHistory(history);

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        java.util.List<PlayScoreBean> rows = activity.binding.playScoreList.getAdapter() == null ? null
                : ((cn.dorrivio.vod.ui.playscore.PlayScoreAdapter) activity.binding.playScoreList.getAdapter()).getData();
        assertEquals("今天", rows.get(0).title);
        assertEquals("乙", rows.get(1).vodName);
        assertEquals("甲", rows.get(2).vodName);
        assertEquals("更早", rows.get(3).title);
        assertEquals("旧片", rows.get(4).vodName);

        assertEquals("编辑", activity.binding.screenTitleText.getText().toString());
        activity.binding.screenTitleText.performClick();
        activity.itemClickListener.onItemClick(null, 4);
        assertEquals("删除(1)", activity.binding.selectCountText.getText().toString());
        activity.binding.selectCountText.performClick();
        assertEquals(3, rows.size());
        assertNull(VodPrefs.getPlayHistory().get("1"));
        assertEquals(View.GONE, activity.binding.editBar.getVisibility());
    }

    @Test
    public void afterADeleteTheHistoryStillOpensNewestFirst() {
        LinkedHashMap<String, PlayScoreBean> history = new LinkedHashMap<>();
        history.put("1", film(1, "甲", System.currentTimeMillis()));
        history.put("2", film(2, "乙", System.currentTimeMillis()));
        history.put("3", film(3, "丙", System.currentTimeMillis()));
        VodPrefs.savePlayHistory(history);

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.binding.screenTitleText.performClick();
        activity.itemClickListener.onItemClick(null, 2);
        activity.binding.selectCountText.performClick();

        HistoryActivity reopened = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        java.util.List<PlayScoreBean> rows =
                ((cn.dorrivio.vod.ui.playscore.PlayScoreAdapter) reopened.binding.playScoreList.getAdapter()).getData();
        assertEquals(3, rows.size());
        assertEquals("今天", rows.get(0).title);
        assertEquals("丙", rows.get(1).vodName);
        assertEquals("甲", rows.get(2).vodName);
    }
}
