package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the about-us layout: the version and phone texts, one radio pair (three for
 * splash) per server config flag, and the save, back, logout and cancel-account buttons.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final RadioButton signMemOffRadio;

    @NonNull
    public final RadioButton signMemOnRadio;

    @NonNull
    public final RadioButton insertAdOffRadio;

    @NonNull
    public final RadioButton insertAdOnRadio;

    @NonNull
    public final RadioButton infoStreamOffRadio;

    @NonNull
    public final RadioButton infoStreamOnRadio;

    @NonNull
    public final RadioButton openScreenAdOffRadio;

    @NonNull
    public final RadioButton openScreenAdOnRadio;

    @NonNull
    public final RadioButton splashOffRadio;

    @NonNull
    public final RadioButton splashOneRadio;

    @NonNull
    public final RadioButton splashTwoRadio;

    @NonNull
    public final RadioButton valueYesRadio;

    @NonNull
    public final RadioButton valueNoRadio;

    @NonNull
    public final RadioButton provinceOffRadio;

    @NonNull
    public final RadioButton provinceOnRadio;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView logoutButton;

    @NonNull
    public final TextView cancelAccountButton;

    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView backButton, TextView versionText, TextView phoneText,
            RadioButton signMemOffRadio, RadioButton signMemOnRadio,
            RadioButton insertAdOffRadio, RadioButton insertAdOnRadio,
            RadioButton infoStreamOffRadio, RadioButton infoStreamOnRadio,
            RadioButton openScreenAdOffRadio, RadioButton openScreenAdOnRadio,
            RadioButton splashOffRadio, RadioButton splashOneRadio, RadioButton splashTwoRadio,
            RadioButton valueYesRadio, RadioButton valueNoRadio, RadioButton provinceOffRadio,
            RadioButton provinceOnRadio, TextView saveButton, TextView logoutButton,
            TextView cancelAccountButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.versionText = versionText;
        this.phoneText = phoneText;
        this.signMemOffRadio = signMemOffRadio;
        this.signMemOnRadio = signMemOnRadio;
        this.insertAdOffRadio = insertAdOffRadio;
        this.insertAdOnRadio = insertAdOnRadio;
        this.infoStreamOffRadio = infoStreamOffRadio;
        this.infoStreamOnRadio = infoStreamOnRadio;
        this.openScreenAdOffRadio = openScreenAdOffRadio;
        this.openScreenAdOnRadio = openScreenAdOnRadio;
        this.splashOffRadio = splashOffRadio;
        this.splashOneRadio = splashOneRadio;
        this.splashTwoRadio = splashTwoRadio;
        this.valueYesRadio = valueYesRadio;
        this.valueNoRadio = valueNoRadio;
        this.provinceOffRadio = provinceOffRadio;
        this.provinceOnRadio = provinceOnRadio;
        this.saveButton = saveButton;
        this.logoutButton = logoutButton;
        this.cancelAccountButton = cancelAccountButton;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_about_us, null, false, null);
    }
}
