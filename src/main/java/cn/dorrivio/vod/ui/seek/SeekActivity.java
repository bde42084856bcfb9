package cn.dorrivio.vod.ui.seek;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.VodKeys;
import app.device.VodPrefs;
import app.ui.binding.ActivitySeekBinding;
import app.viewmodel.SearchViewModel;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.bean.VodBean;
import cn.dorrivio.vod.ui.play.NewPlayActivity;
import cn.dorrivio.vod.ui.search.HotSearchBinder;
import cn.dorrivio.vod.ui.search.SearchResultBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Search: the history and the hot search words until a search runs, then its results (ten a
 * page, the next page when the list reaches its end), with the searched word marked in the
 * titles. A search sends the word as typed, an empty one too.
 */
public class SeekActivity extends AppCompatActivity {

    public ActivitySeekBinding binding;
    public SearchViewModel viewModel;
    private final MultiTypeAdapter results = new MultiTypeAdapter();
    private final List<Object> resultItems = new ArrayList<>();
    private final SearchResultBinder resultBinder = new SearchResultBinder();
    private String word;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seek);
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);

        // historyList is the hot word list (rv_seek_hot), resultList the results.
        MultiTypeAdapter hot = new MultiTypeAdapter();
        HotSearchBinder hotBinder = new HotSearchBinder();
        hotBinder.setItemClickListener((view, o) -> search((String) o));
        hot.register(String.class, hotBinder);
        List<String> hotWords = VodPrefs.getSearchHot();
        hot.setItems(hotWords == null ? new ArrayList<>() : hotWords);
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(hot);

        binding.seekHistory.setOnWordClickListener((view, o) -> search((String) o));
        resultBinder.setItemClickListener((view, o) ->
                startActivity(new Intent(this, NewPlayActivity.class).putExtra(VodKeys.keyVod, (VodBean) o)));
        results.register(VodBean.class, resultBinder);
        results.setItems(resultItems);
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(results);
        binding.resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    viewModel.search(++page, word);
                }
            }
        });

        // titleText is the search button (tv_seek_seek), clearButton clears the word
        // (iv_seek_clear_seek), backButton clears the history (iv_seek_clear_history).
        binding.titleText.setOnClickListener(v -> search(binding.searchInput.getText().toString()));
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.searchInput.getText().toString());
                return true;
            }
            return false;
        });
        binding.clearButton.setOnClickListener(v -> {
            binding.searchInput.setText("");
            binding.clearButton.setVisibility(View.GONE);
            binding.resultList.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        });
        binding.backButton.setOnClickListener(v -> binding.seekHistory.clear());

        viewModel.vodList.observe(this, vods -> {
            if (page == 1) {
                resultItems.clear();
            }
            resultItems.addAll(vods);
            results.notifyDataSetChanged();
        });
    }

    private void search(String text) {
        word = text;
        page = 1;
        if (!text.isEmpty()) {
            binding.seekHistory.addWord(text);
        }
        if (!text.equals(binding.searchInput.getText().toString())) {
            binding.searchInput.setText(text);
        }
        binding.clearButton.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.resultList.setVisibility(View.VISIBLE);
        resultBinder.setKeyword(text);
        viewModel.search(page, text);
    }
}
