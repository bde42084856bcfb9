package cn.dorrivio.vod.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.device.VodKeys;
import app.device.VodPrefs;
import app.ui.adapter.CommentAdapter;
import app.ui.adapter.ItemListAdapter;

import com.yc.video.player.VideoPlayer;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.RunningApp;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.playscore.PlayScoreAdapter;
import cn.dorrivio.vod.ui.play.NewPlayActivity;
import cn.dorrivio.vod.ui.score.HistoryActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @BeforeClass
    public static void server() throws Exception {
        RunningApp.start();
    }

    /** Opens the play screen as the film lists do, with a film that has only its id. */
    static NewPlayActivity open(int vodId) throws InterruptedException {
        VodBean vod = new VodBean();
        vod.setVod_id(vodId);
        Intent intent = new Intent(App.getInstance(), NewPlayActivity.class).putExtra(VodKeys.keyVod, vod);
        NewPlayActivity play = Robolectric.buildActivity(NewPlayActivity.class, intent).setup().get();
        Ui.waitFor(() -> play.binding.episodeList.getAdapter() != null
                && play.binding.player.getCurrentPlayState() == VideoPlayer.STATE_PLAYING);
        return play;
    }

    @Test
    public void aFilmPlaysTheChosenEpisodeLineAndSpeedAndThenShowsInTheHistory() throws Exception {
        NewPlayActivity play = open(14);
        assertEquals("山河故人", play.binding.nameText.getText().toString());
        assertEquals(24, play.binding.episodeList.getAdapter().getItemCount());
        Ui.waitFor(() -> ((CommentAdapter) play.binding.commentList.getAdapter()).getData().size() == 1);
        assertEquals("1条评论", play.binding.countText.getText().toString());

        Ui.row(play.binding.episodeList, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.binding.player.getUrl().endsWith("vod_id=14&line=0&ep=3"));
        Ui.row((RecyclerView) play.binding.playList.getChildAt(0), 1).findViewById(R.id.rlRoot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.binding.player.getUrl().endsWith("vod_id=14&line=1&ep=3"));
        assertEquals(VideoPlayer.STATE_PLAYING, play.binding.player.getCurrentPlayState());

        Ui.withText(play.controller, "1.0x").performClick();
        Dialog speeds = ShadowDialog.getLatestDialog();
        Ui.row(speeds.findViewById(R.id.rvSelectWorks), 1).performClick();
        assertEquals(1, VodPrefs.getPlaySpeedIndex());
        assertEquals(1.5f, play.binding.player.getSpeed(), 0f);
        assertTrue(Ui.withText(play.controller, "1.5x") != null);

        // Back on the first line, then resumed from the history: on that line, at that episode.
        Ui.row((RecyclerView) play.binding.playList.getChildAt(0), 0).findViewById(R.id.rlRoot).performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        PlayScoreAdapter rows = (PlayScoreAdapter) history.binding.playScoreList.getAdapter();
        assertEquals("今天", rows.getData().get(0).title);
        assertEquals("山河故人 第3集", ((PlayScoreAdapter.ScoreViewHolder) Ui.holder(history.binding.playScoreList, 1)).binding.titleView.getText().toString());
        Ui.row(history.binding.playScoreList, 1).performClick();
        NewPlayActivity resumed = Robolectric.buildActivity(NewPlayActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        Ui.waitFor(() -> resumed.binding.player.getCurrentPlayState() == VideoPlayer.STATE_PLAYING);
        assertTrue(resumed.binding.player.getUrl().endsWith("vod_id=14&line=0&ep=3"));
    }

    @Test
    public void pullingUpTheCommentsLoadsTheirNextPage() throws Exception {
        JSONArray comments = RunningApp.start().data().getJSONArray("comments");
        List<Object> added = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            added.add(new JSONObject().fluentPut("vod_id", 14).fluentPut("name", "观众" + i).fluentPut("content", "好看").fluentPut("time", i));
        }
        comments.addAll(added);
        try {
            NewPlayActivity play = open(14);
            CommentAdapter adapter = (CommentAdapter) play.binding.commentList.getAdapter();
            Ui.waitFor(() -> adapter.getData().size() == 10);
            RunningApp.loadMore(play.binding.refreshLayout);
            assertEquals(11, adapter.getData().size());
        } finally {
            comments.removeAll(added);
        }
    }

    @Test
    public void thePlayScreenShowsTheYoutubeVideosFoundForTheFilm() throws Exception {
        NewPlayActivity play = open(14);
        Ui.waitFor(() -> play.binding.relatedList.getAdapter().getItemCount() == 1);
        assertEquals("山河故人", ((ItemListAdapter.ItemViewHolder) Ui.holder(play.binding.relatedList, 0)).binding.titleView.getText().toString());
    }
}
