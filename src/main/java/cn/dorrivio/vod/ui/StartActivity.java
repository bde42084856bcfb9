package cn.dorrivio.vod.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import ads.manager.AdManager;
import app.ui.binding.StartActivityBinding;
import app.vod.ids.IdSelector;
import app.viewmodel.MainViewModel;

import cn.dorrivio.vod.R;

/**
 * The launcher: a splash while MainViewModel opens the session and loads the start-up data, the
 * config and the home types, and MoPub is initialised; the main screen follows when the start-up data arrives, or on a tap
 * of tv_start.
 */
public class StartActivity extends AppCompatActivity {

    private StartActivityBinding binding;
    private MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        binding.tvStart.setOnClickListener(v -> openMain());
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        viewModel.startData.observe(this, startBean -> openMain());
        viewModel.initSession();
        viewModel.loadConfig();
        viewModel.loadTypes();
        AdManager.Companion.getInstance().initSdk(this, IdSelector.getBannerId(), null);
    }

    private void openMain() {
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
