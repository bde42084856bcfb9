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

import app.ui.decoration.TypeInfo;

import cn.dorrivio.vod.bean.BannerBean;
import cn.dorrivio.vod.bean.CardBean;
import cn.dorrivio.vod.bean.HorizontalBean;
import cn.dorrivio.vod.ui.home.HomeFragment;
import cn.dorrivio.vod.ui.home.HomeOtherChildFragment;

import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    @Test
    public void typeTabsEachWithItsCards() throws Exception {
        HomeFragment home = RunningApp.tab(RunningApp.launch(), 0, HomeFragment.class);
        assertEquals(5, home.binding.tabLayout.getTabCount());
        assertEquals("电视剧", home.binding.tabLayout.getTabAt(2).getText().toString());

        List<?> feed = feed(home, 0);
        assertEquals(asList("小城大事", "春日来信", "警界风云", "海边的约定", "山河故人", "少年剑客"),
                RunningApp.names(((BannerBean) feed.get(0)).getBannerList()));
        assertEquals("推荐·高分", ((HorizontalBean) feed.get(1)).getTitle());
        assertEquals(asList("首尔的雪", "暗夜行动", "纽约侦探", "欢声笑语", "星河少年", "欢乐一家人"),
                RunningApp.names(((CardBean) feed.get(2)).getVods()));

        home.binding.viewPager.setCurrentItem(2);
        RunningApp.settle();
        assertEquals(asList("小城大事", "警界风云", "山河故人", "纽约侦探", "长安旧梦", "王国之冠"),
                RunningApp.names(((BannerBean) feed(home, 2).get(0)).getBannerList()));
    }

    private static List<?> feed(HomeFragment home, int tab) {
        String name = home.binding.tabLayout.getTabAt(tab).getText().toString();
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeOtherChildFragment
                    && ((TypeInfo) page.getArguments().getSerializable("type")).getTypeName().equals(name)) {
                return ((MultiTypeAdapter) ((HomeOtherChildFragment) page).binding.recyclerView.getAdapter()).getItems();
            }
        }
        throw new AssertionError("no page " + tab);
    }
}
