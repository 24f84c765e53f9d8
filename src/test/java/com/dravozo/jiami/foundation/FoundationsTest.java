package com.dravozo.jiami.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dravozo.jiami.AppTestBase;
import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.databinding.ActivitySearchBinding;
import com.dravozo.jiami.databinding.ActivitySearchBindingImpl;
import com.dravozo.jiami.room.MyRoomDatabase;
import com.dravozo.jiami.ui.home.SearchViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

import app.data.entity.RecordEntity;

public class FoundationsTest extends AppTestBase {

    @Test
    public void recordEntityIsStoredAndReadBack() throws Exception {
        String url = "https://example.org/" + System.nanoTime();
        // Room refuses the main thread, as the app's own history tasks do.
        List<RecordEntity> all = Executors.newSingleThreadExecutor().submit(() -> {
            MyRoomDatabase.Companion.getInstance().recordDao().insert(new RecordEntity(1234L, url, "title"));
            return MyRoomDatabase.Companion.getInstance().recordDao().getAll();
        }).get();
        RecordEntity stored = all.stream().filter(e -> url.equals(e.url)).findFirst().orElseThrow(AssertionError::new);
        assertEquals(1234L, stored.time);
        assertEquals("title", stored.title);
        assertTrue(stored.recordId > 0);
    }

    @Test
    public void bindingCommandRunsOnAClickThroughTheBindingImpl() {
        ActivitySearchBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_search, null, false);
        assertTrue(binding instanceof ActivitySearchBindingImpl);
        SearchViewModel viewModel = new SearchViewModel(RuntimeEnvironment.getApplication());
        binding.setVariable(BR.searchViewModel, viewModel);
        binding.executePendingBindings();
        binding.clearIcon.performClick();
        assertEquals(Integer.valueOf(1), viewModel.resultLiveData.getValue());
    }
}
