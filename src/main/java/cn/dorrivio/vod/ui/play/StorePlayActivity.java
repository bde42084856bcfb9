package cn.dorrivio.vod.ui.play;

import app.device.VodPrefs;
import app.ui.binding.TvActivityBinding;
import app.ui.play.adapter.SpeedListDialog;
import app.ui.play.adapter.SpeedSelectListener;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.dorrivio.av.controller.StorePlayController;
import cn.dorrivio.av.play.ControllerClickListener;
import cn.dorrivio.vod.R;

import com.lanlato.base.BaseCoreActivity;

/**
 * Plays a downloaded file (extras play_url, its path, and play_name) at the saved speed.
 */
public class StorePlayActivity extends BaseCoreActivity implements ControllerClickListener, SpeedSelectListener {
    public TvActivityBinding binding;
    public StorePlayController controller;
    private SpeedListDialog speedDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv);
        StorePlayController.IS_LIVE = false;
        controller = new StorePlayController(this);
        controller.setTitle(getIntent().getStringExtra("play_name"));
        controller.setControllerClickListener(this);
        binding.videoPlayer.setController(controller);
        binding.videoPlayer.setUrl(getIntent().getStringExtra("play_url"));
        binding.videoPlayer.start();
        speedDialog = new SpeedListDialog(this, this, VodPrefs.getPlaySpeedIndex());
        controller.setSpeed(speedDialog.getPlayList().get(VodPrefs.getPlaySpeedIndex()));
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
        binding.videoPlayer.replay();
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
        binding.videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoPlayer.release();
    }
}
