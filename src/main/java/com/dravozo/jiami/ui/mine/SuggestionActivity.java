/*
 * Feedback screen. onCreate wires the back button, three image slots, a text watcher on the
 * content input and the submit button, each handler built with this activity. The slots share one
 * listener instance.
 */
package com.dravozo.jiami.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.jiami.databinding.ActivitySuggestionBinding;

import app.mine.action.SuggestionBackClickListener;
import app.mine.action.SuggestionImageSelectListener;
import app.mine.action.SuggestionSubmitClickListener;
import app.client.core.ui.mine.SuggestionTextWatcher;
import app.util.helper.AdReportUtils;

public class SuggestionActivity extends AppCompatActivity {
    public ActivitySuggestionBinding binding;
    /**
     * Starts null and is not assigned anywhere in this class.
     */
    public View pendingView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdReportUtils.hideSystemBars(this);
        this.binding = ActivitySuggestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.binding.suggestionBackButton.setOnClickListener(new SuggestionBackClickListener(this));
        // One listener serves all three slots and receives the clicked slot view as its argument.
        SuggestionImageSelectListener imageSelectListener = new SuggestionImageSelectListener(this);
        this.binding.suggestionImageSlotOne.setOnClickListener(imageSelectListener);
        this.binding.suggestionImageSlotTwo.setOnClickListener(imageSelectListener);
        this.binding.suggestionImageSlotThree.setOnClickListener(imageSelectListener);
        // The watcher is built with this activity and is called on every change to the content
        // input.
        this.binding.suggestionContentInput.addTextChangedListener(new SuggestionTextWatcher(this));
        this.binding.suggestionSubmitButton.setOnClickListener(new SuggestionSubmitClickListener(this));
    }
}
