package cn.dorrivio.vod;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.dorrivio.vod.ui.home.FilmLibraryFragment;
import cn.dorrivio.vod.ui.home.FilmListFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FilmLibraryTest {

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    /** The first tab's grid: its rows sub-type (0), area (1), year (2), sort (3), then the films. */
    @Test
    public void tabsOfExtendTypesAndAFilteredGrid() throws Exception {
        FilmLibraryFragment library = RunningApp.tab(RunningApp.launch(), 1, FilmLibraryFragment.class);
        assertEquals(asList("电影", "电视剧", "综艺", "动漫"), asList(library.binding.tabLayout.getTabAt(0).getText().toString(),
                library.binding.tabLayout.getTabAt(1).getText().toString(), library.binding.tabLayout.getTabAt(2).getText().toString(),
                library.binding.tabLayout.getTabAt(3).getText().toString()));
        FilmListFragment films = null;
        for (Fragment page : library.getChildFragmentManager().getFragments()) {
            if (page instanceof FilmListFragment && ((FilmListFragment) page).tabIndex == 0) {
                films = (FilmListFragment) page;
            }
        }
        assertEquals(asList("极速边境", "暗夜行动", "孤城守卫", "雷霆追击"), RunningApp.names(films.viewModel.films.getValue()));

        RunningApp.tap(row(films, 1), 1);
        assertEquals(asList("极速边境", "孤城守卫"), RunningApp.names(films.viewModel.films.getValue()));
        // Another sub-type keeps the chosen area: 大陆 comedies.
        RunningApp.tap(row(films, 0), 1);
        assertEquals(asList("欢乐一家人"), RunningApp.names(films.viewModel.films.getValue()));
        assertEquals(4 + 1, films.binding.list.getAdapter().getItemCount());
    }

    private static RecyclerView row(FilmListFragment films, int position) {
        RunningApp.layout(films.binding.list);
        return (RecyclerView) films.binding.list.findViewHolderForAdapterPosition(position).itemView;
    }
}
