/*
 * Exposes the feedback layout's views as final fields: a back button, two text inputs, three image
 * slots and a submit button. A subclass supplies the found views through the constructor, and
 * inflate builds the layout through the data binding runtime.
 */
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
    public final TextView suggestionBackButton;

    @NonNull
    public final EditText suggestionContentInput;

    /**
     * The three image slots are typed as plain View, so code that needs a specific widget API has
     * to cast them.
     */
    @NonNull
    public final View suggestionImageSlotOne;

    @NonNull
    public final View suggestionImageSlotTwo;

    @NonNull
    public final View suggestionImageSlotThree;

    @NonNull
    public final EditText suggestionContactInput;

    @NonNull
    public final TextView suggestionSubmitButton;

    /**
     * The views are stored in the order received: back, content, the three slots, contact, submit.
     * A subclass has to pass them in that order.
     */
    public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView suggestionBackButton, EditText suggestionContentInput, View suggestionImageSlotOne, View suggestionImageSlotTwo,
            View suggestionImageSlotThree, EditText suggestionContactInput, TextView suggestionSubmitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestionBackButton = suggestionBackButton;
        this.suggestionContentInput = suggestionContentInput;
        this.suggestionImageSlotOne = suggestionImageSlotOne;
        this.suggestionImageSlotTwo = suggestionImageSlotTwo;
        this.suggestionImageSlotThree = suggestionImageSlotThree;
        this.suggestionContactInput = suggestionContactInput;
        this.suggestionSubmitButton = suggestionSubmitButton;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attach return a detached root, and the result is cast to this
        // type.
        return (ActivitySuggestionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_suggestion, null, false, null);
    }
}
