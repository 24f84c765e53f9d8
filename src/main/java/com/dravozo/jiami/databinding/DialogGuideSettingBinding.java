/*
 * Declares the settings guide dialog's picture and text views and inflates dialog_guide_setting
 * into the matching concrete binding.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the settings guide dialog: its picture and its dismiss text.
 */
public abstract class DialogGuideSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView guideText;

    public DialogGuideSettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView guideImage, TextView guideText) {
        super(bindingComponent, root, localFieldCount);
        this.guideImage = guideImage;
        this.guideText = guideText;
    }

    @NonNull
    public static DialogGuideSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the no-parent inflate of some other dialogs, this takes a parent: with one, the
        // root's layout_ attributes are applied, and attachToRoot true also adds the root to that
        // parent. Passing null and false leaves placing the root to the caller.
        return (DialogGuideSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guide_setting, root, attachToRoot, null);
    }
}
