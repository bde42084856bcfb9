/*
 * Plays one stream full screen from a name and URL passed as intent extras, with
 * StorePlayController as the player's controller. launch() packs the extras that onCreate reads
 * back; onCreate wires the controller and URL into the bound video player and starts playback
 * after a short delay. The pause, resume and destroy callbacks forward to that same player.
 */
package cn.dorrivio.vod.ui.play;

import app.ui.binding.TvActivityBinding;
import app.ui.play.adapter.SpeedListDialog;
import app.ui.play.adapter.SpeedSelectListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.dorrivio.av.controller.StorePlayController;
import cn.dorrivio.vod.R;

import com.blankj.utilcode.util.BarUtils;
import com.lanlato.base.BaseCoreActivity;

public class TvActivity extends BaseCoreActivity {
    public TvActivityBinding binding;
    public SpeedSelectListener choices;
    public String videoName;
    public String videoUrl;

    private StorePlayController controller;

    /**
     * The keys "name" and "url" must match the getStringExtra calls in onCreate; a missing extra
     * arrives there as null.
     */
    public static void launch(Context context, String name, String url) {
        Intent intent = new Intent(context, TvActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TvActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_tv);
        // Colour 0 is fully transparent ARGB.
        BarUtils.setStatusBarColor(this, 0);
        videoName = getIntent().getStringExtra("name");
        videoUrl = getIntent().getStringExtra("url");
        initData();
        // Set before the controller is built; as a static field it is shared by every
        // StorePlayController instance.
        StorePlayController.IS_LIVE = true;
        controller = new StorePlayController(this);
        controller.setTitle(videoName);
        controller.setCanChangePosition(false);
        binding.videoPlayer.setController(controller);
        binding.videoPlayer.setUrl(videoUrl);
        binding.videoPlayer.postDelayed(new Runnable() {
            @Override 
            public void run() {
                binding.videoPlayer.start();
            }
        }, 300);
    }

    private void initData() {
    }

    @Override 
    public void onDestroy() {
        // The player is released after the base teardown; onPause and onResume pause and resume
        // this same instance.
        super.onDestroy();
        binding.videoPlayer.release();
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

    private void showChoiceDialog(int position) {
        new SpeedListDialog(this, choices, position).show();
    }
}
