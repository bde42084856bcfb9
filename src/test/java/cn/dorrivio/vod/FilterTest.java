package cn.dorrivio.vod;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.dorrivio.vod.ui.MainActivity;
import cn.dorrivio.vod.ui.home.FilterFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FilterTest {

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    /** Rows: type (recyclerView2), sub-type (3), area (4), year (5), sort (6); grid: recyclerView1. */
    @Test
    public void areaAndYearNarrowTheGrid() throws Exception {
        FilterFragment filter = RunningApp.tab(RunningApp.launch(), 2, FilterFragment.class);
        // 电影 and its first sub-type 动作片, most watched first.
        assertEquals(asList("极速边境", "暗夜行动", "孤城守卫", "雷霆追击"), RunningApp.names(filter.viewModel.films.getValue()));

        RunningApp.tap(filter.binding.recyclerView4, 1);
        assertEquals(asList("极速边境", "孤城守卫"), RunningApp.names(filter.viewModel.films.getValue()));
        RunningApp.tap(filter.binding.recyclerView5, 4);
        assertEquals(asList("极速边境"), RunningApp.names(filter.viewModel.films.getValue()));
        assertEquals(1, filter.binding.recyclerView1.getAdapter().getItemCount());
    }

    @Test
    public void sortAndTypeRows() throws Exception {
        FilterFragment filter = RunningApp.tab(RunningApp.launch(), 2, FilterFragment.class);
        RunningApp.tap(filter.binding.recyclerView6, 1);
        assertEquals(asList("孤城守卫", "雷霆追击", "暗夜行动", "极速边境"), RunningApp.names(filter.viewModel.films.getValue()));

        // Only 电影 has a sub-type row; 电视剧 lists all its films, the best rated first still.
        RunningApp.tap(filter.binding.recyclerView2, 1);
        assertEquals(View.GONE, filter.binding.recyclerView3.getVisibility());
        assertEquals(asList("长安旧梦", "王国之冠", "东京恋曲", "山河故人", "小城大事", "纽约侦探", "警界风云", "台北晴天"),
                RunningApp.names(filter.viewModel.films.getValue()));
    }

    /** With ten series under 电视剧, pulling the grid up brings the tenth, then nothing more. */
    @Test
    public void pullingUpAppendsTheNextPage() throws Exception {
        try (AutoCloseable series = RunningApp.addFilms("新剧", 13, 2)) {
            FilterFragment filter = RunningApp.tab(RunningApp.launch(), 2, FilterFragment.class);
            RunningApp.tap(filter.binding.recyclerView2, 1);
            assertEquals(9, filter.binding.recyclerView1.getAdapter().getItemCount());
            RunningApp.loadMore(filter.binding.refreshLayout);
            assertEquals(asList("新剧2"), RunningApp.names(filter.viewModel.films.getValue()));
            assertEquals(10, filter.binding.recyclerView1.getAdapter().getItemCount());
            RunningApp.loadMore(filter.binding.refreshLayout);
            assertEquals(10, filter.binding.recyclerView1.getAdapter().getItemCount());
        }
    }
}
