package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YoutubeUtilsTest {

    private static final String PAGE = "{\"contents\":{\"twoColumnSearchResultsRenderer\":{\"primaryContents\":{\"sectionListRenderer\":{\"contents\":[{\"itemSectionRenderer\":{\"contents\":["
            + "{\"videoRenderer\":{\"videoId\":\"v1\",\"title\":{\"runs\":[{\"text\":\"预告片\"}]},"
            + "\"thumbnail\":{\"thumbnails\":[{\"url\":\"small\"},{\"url\":\"large\"}]},"
            + "\"navigationEndpoint\":{\"commandMetadata\":{\"webCommandMetadata\":{\"url\":\"/watch?v=v1\"}}}}},"
            + "{\"playlistRenderer\":{\"title\":{\"simpleText\":\"合集\"},\"thumbnails\":[{\"thumbnails\":[{\"url\":\"p\"}]}],"
            + "\"navigationEndpoint\":{\"commandMetadata\":{\"webCommandMetadata\":{\"url\":\"/watch?v=abc&list=PL1\"}}}}},"
            + "{\"shelfRenderer\":{}}]}}]}}}}}";

    @Test
    public void searchPageGivesVideosAndPlaylistsAndAnEmptyContinuationEnds() {
        List<List<VideoItem>> results = new ArrayList<>();
        List<String> tokens = new ArrayList<>();
        YoutubeUtils.parseSearchPage(PAGE, "{\"continuation\":\"t\"}", (list, other) -> {
            results.add(list);
            tokens.add(other);
        });
        List<VideoItem> items = results.get(0);
        assertEquals(2, items.size());
        assertEquals("v1", items.get(0).videoId);
        assertEquals("预告片", items.get(0).title);
        assertEquals("large", items.get(0).thumbnailUrl);
        assertFalse(items.get(0).isPlaylist);
        assertEquals("abc", items.get(1).videoId);
        assertTrue(items.get(1).isPlaylist);
        assertEquals("{\"continuation\":\"t\"}", tokens.get(0));

        YoutubeUtils.parseContinuationPage("{\"onResponseReceivedCommands\":[]}", "", (list, other) -> {
            results.add(list);
            tokens.add(other);
        });
        assertNull(results.get(1));
        assertEquals("", tokens.get(1));
    }
}
