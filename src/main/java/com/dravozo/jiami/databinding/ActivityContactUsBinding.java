/*
 * Holds the two views of the contact-us layout, which the concrete binding passes in, and inflates
 * that layout through the data binding library.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the contact-us layout: the back button and the customer-service QQ text.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactBackButton;

    @NonNull
    public final TextView contactQqText;

    public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contactBackButton, TextView contactQqText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactBackButton = contactBackButton;
        this.contactQqText = contactQqText;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the returned root is not in any view tree
        // until the caller adds it.
        return (ActivityContactUsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_contact_us, null, false, null);
    }
}
