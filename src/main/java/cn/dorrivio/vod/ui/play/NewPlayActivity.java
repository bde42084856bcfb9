package cn.dorrivio.vod.ui.play;

import app.api.config.ApiPaths;
import app.device.AppUtils;
import app.device.VodKeys;
import app.device.VodPrefs;
import app.device.YoutubeUtils;
import app.ui.adapter.CommentAdapter;
import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.ItemListAdapter;
import app.ui.binding.NormalPlayerBinding;
import app.ui.decoration.CacheItem;
import app.ui.decoration.CacheItemBinder;
import app.ui.play.adapter.SpeedListDialog;
import app.ui.play.adapter.SpeedSelectListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.av.controller.StorePlayController;
import cn.dorrivio.av.play.ControllerClickListener;
import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.CommentResutlBean;
import cn.dorrivio.vod.bean.ConfigBean;
import cn.dorrivio.vod.bean.PlayFromBean;
import cn.dorrivio.vod.bean.PlayScoreBean;
import cn.dorrivio.vod.bean.VodBean;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.lanlato.base.BaseCoreActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import net.braretro.NetCallbacks;
import net.braretro.NetManager;
import net.braretro.Request;

/**
 * Plays a film (extra KEY_VOD, a VodBean with at least its id): its detail, play lines, episodes,
 * comments, the YouTube videos found for its name, the speed dialog and caching an episode. With KEY_SHOW_PROGRESS it starts at the
 * episode last played, as the watch history has it.
 */
public class NewPlayActivity extends BaseCoreActivity implements ControllerClickListener, SpeedSelectListener {
    public NormalPlayerBinding binding;
    public StorePlayController controller;
    public VodBean vod;
    private boolean showProgress;
    private List<PlayFromBean> lines = new ArrayList<>();
    private PlayFromBean line;
    private int episode;
    private SpeedListDialog speedDialog;
    private CommentAdapter commentAdapter;
    private int commentPage = 1;
    private ItemListAdapter relatedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.normal_player);
        vod = (VodBean) getIntent().getSerializableExtra(VodKeys.keyVod);
        showProgress = getIntent().getBooleanExtra(VodKeys.keyShowProgress, false);
        StorePlayController.IS_LIVE = false;
        controller = new StorePlayController(this);
        binding.player.setController(controller);
        controller.setControllerClickListener(this);
        speedDialog = new SpeedListDialog(this, this, VodPrefs.getPlaySpeedIndex());

        binding.episodeList.setLayoutManager(new GridLayoutManager(this, 6));
        commentAdapter = new CommentAdapter(R.layout.item_comment, null);
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setAdapter(commentAdapter);
        // The related videos open in the YouTube app; a playlist's item holds its first video.
        relatedAdapter = new ItemListAdapter(this, null, (v, item) -> YoutubeUtils.openYoutubeApp(true, item.videoId));
        binding.relatedList.setLayoutManager(new LinearLayoutManager(this));
        binding.relatedList.setAdapter(relatedAdapter);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadComments());
        binding.detailView.setCacheClickListener(v -> showCacheDialog());
        binding.playList.setOnLineSelectedListener(this::selectLine);
        loadDetail();
        loadComments();
    }

    private void request(String path, Map<String, String> query, NetCallbacks.StringCallback callback) {
        Request request = new Request.RequestBuilder()
                .setTimeout(0)
                .setUrl(ApiPaths.BASE_URL + path)
                .setParams(AppUtils.getRequestParams())
                .setHeaders(query)
                .setStringCallback(callback)
                .build();
        NetManager.getInstance().listener.onStart(request);
    }

    private void loadDetail() {
        Map<String, String> query = new HashMap<>();
        query.put("vod_id", String.valueOf(vod.getVodId()));
        request(ApiPaths.NEWVOD_DETAIL, query, response -> {
            VodBean detail = null;
            try {
                detail = JSON.parseObject(response).getObject("data", VodBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (detail != null) {
                showDetail(detail);
            }
        });
    }

    private void showDetail(VodBean detail) {
        vod = detail;
        binding.nameText.setText(detail.getVodName());
        binding.scoreText.setText(detail.getVod_score());
        binding.statusText.setText(detail.getVodRemarks());
        binding.summaryView.setSummary(detail.getVodBlurb());
        YoutubeUtils.search(detail.getVodName(), (list, other) -> runOnUiThread(() -> relatedAdapter.setItems(list)));
        lines = detail.vod_play_list == null ? new ArrayList<>() : detail.vod_play_list;
        binding.playList.setLines(lines);
        int lineIndex = 0;
        episode = 0;
        // From the history, the line last played, and its episode found again by the episode's name.
        PlayScoreBean last = showProgress && VodPrefs.getPlayHistory() != null
                ? VodPrefs.getPlayHistory().get(String.valueOf(detail.getVodId())) : null;
        for (int i = 0; last != null && i < lines.size(); i++) {
            for (int j = 0; j < lines.get(i).getUrls().size(); j++) {
                if (i == last.lineIndex && lines.get(i).getUrls().get(j).getName().equals(last.getVodSelectedWorks())) {
                    lineIndex = i;
                    episode = j;
                }
            }
        }
        if (!lines.isEmpty()) {
            selectLine(lineIndex);
        }
    }

    /** Marks the line and shows its episodes, then plays the current episode of it. */
    public void selectLine(int index) {
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).selected = i == index;
        }
        line = lines.get(index);
        binding.playList.refresh();
        episode = Math.min(episode, line.getUrls().size() - 1);
        playEpisode(episode);
    }

    /** Plays an episode of the chosen line at the saved speed and writes it to the history. */
    public void playEpisode(int index) {
        episode = index;
        List<CacheItem> items = new ArrayList<>();
        for (int i = 0; i < line.getUrls().size(); i++) {
            items.add(new CacheItem(i + 1, null));
        }
        EpisodeAdapter adapter = new EpisodeAdapter(index, R.layout.item_episode, items);
        adapter.setOnItemChildClickListener((a, view, position) -> playEpisode(position));
        binding.episodeList.setAdapter(adapter);

        PlayFromBean.UrlBean url = line.getUrls().get(index);
        controller.setTitle(vod.getVodName() + " " + url.getName());
        binding.player.release();
        binding.player.setUrl(url.url);
        binding.player.start();
        controller.setSpeed(speedDialog.getPlayList().get(VodPrefs.getPlaySpeedIndex()));

        PlayScoreBean score = new PlayScoreBean();
        score.vodId = vod.getVodId();
        score.vodName = vod.getVodName();
        score.vodImgUrl = vod.getVodPic();
        score.typeId = vod.type_id;
        score.vodSelectedWorks = url.getName();
        score.lineIndex = lines.indexOf(line);
        score.last_view_time = System.currentTimeMillis();
        VodPrefs.addPlayHistory(score);
    }

    /** The next page of comments; the count shows the total. */
    private void loadComments() {
        Map<String, String> query = new HashMap<>();
        query.put("vod_id", String.valueOf(vod.getVodId()));
        query.put("page", String.valueOf(commentPage));
        query.put("limit", "10");
        request(ApiPaths.NEWVOD_COMMENT, query, response -> {
            binding.refreshLayout.finishLoadMore();
            CommentResutlBean bean = null;
            try {
                bean = JSON.parseObject(response, CommentResutlBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bean == null || bean.data == null || bean.data.list == null) {
                return;
            }
            commentPage++;
            commentAdapter.getData().addAll(bean.data.list);
            commentAdapter.notifyDataSetChanged();
            binding.countText.setText(bean.data.total + "条评论");
            binding.refreshLayout.setEnableLoadMore(commentAdapter.getData().size() < bean.data.total);
        });
    }

    @Override
    public void onSpeedClick() {
        speedDialog.setSelectedIndex(VodPrefs.getPlaySpeedIndex());
        speedDialog.show();
    }

    @Override
    public void onSpeedSelected(String speed) {
        controller.setSpeed(speed);
        VodPrefs.savePlaySpeedIndex(speedDialog.getSelectedIndex());
    }

    @Override
    public void onReplayClick() {
        binding.player.replay();
    }

    /**
     * Lists the episodes of the chosen line to cache; those already cached or caching are marked.
     */
    private void showCacheDialog() {
        if (line == null) {
            return;
        }
        VideoDownloadManager.getInstance().fetchDownloadItems(new IDownloadInfosCallback() {
            @Override
            public void onDownloadInfos(List<VideoTaskItem> tasks) {
                runOnUiThread(() -> {
                    List<Object> items = new ArrayList<>();
                    for (int i = 0; i < line.getUrls().size(); i++) {
                        final PlayFromBean.UrlBean url = line.getUrls().get(i);
                        CacheItem item = new CacheItem(i + 1, v -> cacheEpisode(url));
                        int known = tasks.indexOf(new VideoTaskItem(url.url, null, null));
                        item.finished = known >= 0 && tasks.get(known).isCompleted();
                        item.downloading = known >= 0 && !item.finished;
                        items.add(item);
                    }
                    MultiTypeAdapter adapter = new MultiTypeAdapter(items);
                    adapter.register(CacheItem.class, new CacheItemBinder(new HashSet<>()));
                    Dialog dialog = new Dialog(NewPlayActivity.this, R.style.PlayListDialogStyle);
                    dialog.setContentView(R.layout.dialog_speed_list);
                    RecyclerView list = dialog.findViewById(R.id.rvSelectWorks);
                    list.setLayoutManager(new GridLayoutManager(NewPlayActivity.this, 4));
                    list.setAdapter(adapter);
                    dialog.show();
                });
            }
        });
    }

    /** Downloads the episode with the headers that the server's config names for its line. */
    private void cacheEpisode(PlayFromBean.UrlBean url) {
        VideoTaskItem task = new VideoTaskItem(url.url, vod.getVodPic(), vod.getVodName() + " " + url.getName());
        task.header = new LinkedHashMap<>();
        ConfigBean.NewConfigtBean config = VodPrefs.getSaveConfig();
        for (int i = 0; config != null && config.header != null && i < config.header.size(); i++) {
            ConfigBean.NewConfigtBean.HeaderBean header = config.header.get(i);
            if (TextUtils.equals(header.line, line.getPlayer_info().getShow()) && header.list != null) {
                for (ConfigBean.NewConfigtBean.HeaderBean.HeaderListBean pair : header.list) {
                    task.header.put(pair.key, pair.value);
                }
            }
        }
        VideoDownloadManager.getInstance().startDownload(task);
    }

    @Override
    public void onBackPressed() {
        if (!controller.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.player.release();
    }
}
