package cn.dorrivio.vod.ui;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.MainActivityBinding;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.ui.home.FilmLibraryFragment;
import cn.dorrivio.vod.ui.home.FilterFragment;
import cn.dorrivio.vod.ui.home.HomeFragment;
import cn.dorrivio.vod.ui.home.RankFragment;
import cn.dorrivio.vod.ui.home.TvFragment;
import cn.dorrivio.vod.ui.home.UserFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the tab fragments in fl_main_container, one per item of bnv_main. A tab's fragment is
 * added when first chosen, then shown and hidden as the tabs change.
 */
public class MainActivity extends AppCompatActivity {

    private MainActivityBinding binding;
    private final List<Fragment> tabs = new ArrayList<>();
    private Fragment shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        addTab(R.string.tab_home, new HomeFragment());
        addTab(R.string.tab_film, FilmLibraryFragment.newInstance());
        addTab(R.string.tab_filter, FilterFragment.newInstance());
        addTab(R.string.tv, TvFragment.newInstance());
        addTab(R.string.tab_rank, new RankFragment());
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            getSupportFragmentManager().popBackStackImmediate();
            showTab(item.getItemId());
            return true;
        });
        binding.bottomNavigation.setOnNavigationItemReselectedListener(item -> getSupportFragmentManager().popBackStack());
        if (savedInstanceState != null) {
            for (Fragment tab : tabs) {
                if (tab.isAdded() && !tab.isHidden()) {
                    shown = tab;
                }
            }
            // With the mine screen open every tab is hidden; it was opened over the home tab.
            if (shown == null) {
                shown = tabs.get(0);
            }
        } else if (!tabs.isEmpty()) {
            showTab(0);
        }
    }

    /** Adds a tab to the bottom bar (which holds at most five). */
    private void addTab(int title, Fragment fragment) {
        binding.bottomNavigation.getMenu().add(Menu.NONE, tabs.size(), tabs.size(), title).setIcon(R.drawable.ic_tab);
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + tabs.size());
        tabs.add(restored != null ? restored : fragment);
    }

    /**
     * Shows the mine screen (UserFragment) over the tab shown; it has no room in the bar. The back
     * key or a tab of the bar closes it.
     */
    public void showMine() {
        getSupportFragmentManager().beginTransaction().hide(shown).add(R.id.fl_main_container, UserFragment.newInstance())
                .addToBackStack(null).commit();
    }

    private void showTab(int index) {
        Fragment fragment = tabs.get(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            if (tab != fragment && tab.isAdded() && !tab.isHidden()) {
                transaction.hide(tab);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main_container, fragment, "tab" + index);
        }
        transaction.commitNow();
        shown = fragment;
    }
}
