/*
 * Shows a contact screen whose text line joins a fixed label with a string resource. Tapping that
 * text line triggers the copy listener, and the back button has its own listener.
 */
package com.dravozo.jiami.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.jiami.databinding.ActivityContactUsBinding;

import app.mine.action.ContactUsBackClickListener;
import app.mine.action.ContactUsCopyQqClickListener;
import app.util.helper.AdReportUtils;

public class ContactUsActivity extends AppCompatActivity {
    public ActivityContactUsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdReportUtils.hideSystemBars(this);
        this.binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The number shown comes from a string resource, so changing it needs only that resource.
        this.binding.contactQqText.setText("客服qq：" + getString(2131755060));
        this.binding.contactBackButton.setOnClickListener(new ContactUsBackClickListener(this));
        this.binding.contactQqText.setOnClickListener(new ContactUsCopyQqClickListener(this));
    }
}
