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
        FilmListFragment films = page(library, 0);
        assertEquals(asList("极速边境", "暗夜行动", "孤城守卫", "雷霆追击"), RunningApp.names(films.viewModel.films.getValue()));

        RunningApp.tap(row(films, 1), 1);
        assertEquals(asList("极速边境", "孤城守卫"), RunningApp.names(films.viewModel.films.getValue()));
        // Another sub-type keeps the chosen area: 大陆 comedies.
        RunningApp.tap(row(films, 0), 1);
        assertEquals(asList("欢乐一家人"), RunningApp.names(films.viewModel.films.getValue()));
        assertEquals(4 + 1, films.binding.list.getAdapter().getItemCount());
    }

    /** 电视剧's grid (its first sub-type, 国产剧, with ten series) pulled up brings the tenth. */
    @Test
    public void pullingUpAppendsTheNextPage() throws Exception {
        try (AutoCloseable series = RunningApp.addFilms("新剧", 13, 7)) {
            FilmLibraryFragment library = RunningApp.tab(RunningApp.launch(), 1, FilmLibraryFragment.class);
            library.binding.viewPager.setCurrentItem(1);
            RunningApp.settle();
            FilmListFragment films = page(library, 1);
            assertEquals(4 + 9, films.binding.list.getAdapter().getItemCount());
            RunningApp.loadMore(films.binding.refreshLayout);
            assertEquals(asList("新剧7"), RunningApp.names(films.viewModel.films.getValue()));
            assertEquals(4 + 10, films.binding.list.getAdapter().getItemCount());
        }
    }

    private static FilmListFragment page(FilmLibraryFragment library, int tab) {
        for (Fragment page : library.getChildFragmentManager().getFragments()) {
            if (page instanceof FilmListFragment && ((FilmListFragment) page).tabIndex == tab) {
                return (FilmListFragment) page;
            }
        }
        return null;
    }

    private static RecyclerView row(FilmListFragment films, int position) {
        RunningApp.layout(films.binding.list);
        return (RecyclerView) films.binding.list.findViewHolderForAdapterPosition(position).itemView;
    }
}
