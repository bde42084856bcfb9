package cn.dorrivio.vod;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.home.RankChildFragment;
import cn.dorrivio.vod.ui.home.RankFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RankTest {

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    @Test
    public void rankTabsListFilmsInRankOrder() throws Exception {
        RankFragment rank = RunningApp.tab(RunningApp.launch(), 4, RankFragment.class);
        assertEquals("电影", rank.binding.tabLayout.getTabAt(0).getText().toString());
        List<VodBean> day = first(rank).viewModel.rankedVods.getValue();
        assertEquals(asList("孤城守卫", "机械之心", "办公室奇遇", "海边的约定"), RunningApp.names(day).subList(0, 4));
        assertEquals(13, day.size());
        for (int i = 0; i < day.size(); i++) {
            assertEquals(i + 1, day.get(i).getmIndex());
        }

        // The period moves from day to week: the same films, ranked by their week's watching.
        rank.binding.rlDay.performClick();
        RunningApp.settle();
        assertEquals("周榜", rank.binding.tvDay.getText().toString());
        assertEquals(asList("雷霆追击", "星际迷航者", "首尔的雪", "欢乐一家人"),
                RunningApp.names(first(rank).viewModel.rankedVods.getValue()).subList(0, 4));
    }

    private static RankChildFragment first(RankFragment rank) {
        for (Fragment page : rank.getChildFragmentManager().getFragments()) {
            if (page instanceof RankChildFragment && "1".equals(page.getArguments().getString("type"))) {
                return (RankChildFragment) page;
            }
        }
        throw new AssertionError("no first rank page");
    }
}
