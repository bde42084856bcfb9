package cn.dorrivio.vod.ui.home;

import app.api.config.AppBuildInfo;
import app.device.VodPrefs;
import app.ui.binding.FragmentUserBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.base.BaseFragment;
import cn.dorrivio.vod.ui.down.MyDownLoadActivity;
import cn.dorrivio.vod.ui.score.HistoryActivity;

/**
 * The "mine" tab: the downloads, the watch history, scoring the app in the store, and the
 * version.
 */
public class UserFragment extends BaseFragment {
    public FragmentUserBinding binding;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.version.setText("V" + AppBuildInfo.VERSION_NAME);
    }

    @Override
    public void initListeners() {
        binding.download.setOnClickListener(v -> MyDownLoadActivity.launch(getHostActivity()));
        binding.history.setOnClickListener(v -> startActivity(new Intent(getHostActivity(), HistoryActivity.class)));
        binding.score.setOnClickListener(v -> {
            VodPrefs.savePraised(true);
            VodPrefs.saveLastPraiseTime(System.currentTimeMillis());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getHostActivity().getPackageName()));
            if (intent.resolveActivity(getHostActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        });
    }
}
