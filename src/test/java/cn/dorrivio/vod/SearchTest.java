package cn.dorrivio.vod;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorrivio.vod.ui.MainActivity;
import cn.dorrivio.vod.ui.home.HomeFragment;
import cn.dorrivio.vod.ui.seek.SeekActivity;

import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchTest {

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    /** From the home search box: the hot words, a word's films with the word marked, history. */
    @Test
    public void aWordFindsTheFilmsThatHoldIt() throws Exception {
        SeekActivity seek = open();
        assertEquals(10, seek.binding.historyList.getAdapter().getItemCount());

        seek.binding.searchInput.setText("星");
        seek.binding.titleText.performClick();
        RunningApp.settle();
        assertEquals(asList("星际迷航者", "星河少年"), RunningApp.names(results(seek)));
        RunningApp.layout(seek.binding.resultList);
        CharSequence title = ((TextView) seek.binding.resultList.getChildAt(0).findViewById(R.id.title)).getText();
        assertEquals(1, ((Spanned) title).getSpans(0, title.length(), ForegroundColorSpan.class).length);
        assertEquals(asList("星"), seek.binding.seekHistory.getWords());
    }

    /** An empty word is sent as it is: every film, ten a page, none marked, nothing in history. */
    @Test
    public void anEmptyWordListsEveryFilmPageByPage() throws Exception {
        SeekActivity seek = open();
        seek.binding.titleText.performClick();
        RunningApp.settle();
        assertEquals(10, results(seek).size());
        assertTrue(seek.binding.seekHistory.getWords().isEmpty());
        RunningApp.layout(seek.binding.resultList);
        assertTrue(!(((TextView) seek.binding.resultList.getChildAt(0).findViewById(R.id.title)).getText() instanceof Spanned));

        seek.binding.resultList.scrollBy(0, 100_000);
        RunningApp.settle();
        assertEquals(20, results(seek).size());
        seek.binding.resultList.scrollBy(0, 100_000);
        RunningApp.settle();
        assertEquals(25, results(seek).size());
    }

    private static SeekActivity open() throws Exception {
        MainActivity main = RunningApp.launch();
        RunningApp.tab(main, 0, HomeFragment.class).binding.viewFlipper.performClick();
        SeekActivity seek = Robolectric.buildActivity(SeekActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RunningApp.settle();
        return seek;
    }

    private static List<?> results(SeekActivity seek) {
        return ((MultiTypeAdapter) seek.binding.resultList.getAdapter()).getItems();
    }
}
