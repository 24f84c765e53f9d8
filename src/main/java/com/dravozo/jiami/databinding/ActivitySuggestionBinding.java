package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the feedback layout: the text and contact inputs, three image slots, and the
 * back and submit buttons.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final View imageSlotOne;

    @NonNull
    public final View imageSlotTwo;

    @NonNull
    public final View imageSlotThree;

    @NonNull
    public final EditText contactInput;

    @NonNull
    public final TextView submitButton;

    public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView backButton, EditText contentInput, View imageSlotOne, View imageSlotTwo,
            View imageSlotThree, EditText contactInput, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentInput = contentInput;
        this.imageSlotOne = imageSlotOne;
        this.imageSlotTwo = imageSlotTwo;
        this.imageSlotThree = imageSlotThree;
        this.contactInput = contactInput;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivitySuggestionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_suggestion, null, false, null);
    }
}
