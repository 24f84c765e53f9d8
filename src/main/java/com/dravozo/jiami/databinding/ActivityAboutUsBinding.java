/*
 * Declares the view references of the about-us screen and a factory that inflates that layout
 * through the data binding library. The concrete binding looks every view up and hands it to the
 * constructor, which stores each one in a final field. Code holding the binding then reaches the
 * views by field instead of by id. The radio groups carry the same names as the switches of the
 * server config bean. Reading and writing their checked state is left to whoever holds the
 * binding.
 */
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
    public final TextView aboutBackButton;

    @NonNull
    public final TextView aboutVersionText;

    @NonNull
    public final TextView aboutPhoneText;

    @NonNull
    public final RadioButton aboutSignMemOffRadio;

    @NonNull
    public final RadioButton aboutSignMemOnRadio;

    @NonNull
    public final RadioButton aboutInsertAdOffRadio;

    @NonNull
    public final RadioButton aboutInsertAdOnRadio;

    @NonNull
    public final RadioButton aboutInfoStreamOffRadio;

    @NonNull
    public final RadioButton aboutInfoStreamOnRadio;

    @NonNull
    public final RadioButton aboutOpenScreenAdOffRadio;

    @NonNull
    public final RadioButton aboutOpenScreenAdOnRadio;

    @NonNull
    public final RadioButton aboutSplashOffRadio;

    @NonNull
    public final RadioButton aboutSplashOneRadio;

    @NonNull
    public final RadioButton aboutSplashTwoRadio;

    @NonNull
    public final RadioButton aboutValueYesRadio;

    @NonNull
    public final RadioButton aboutValueNoRadio;

    @NonNull
    public final RadioButton aboutProvinceOffRadio;

    @NonNull
    public final RadioButton aboutProvinceOnRadio;

    @NonNull
    public final TextView aboutSaveButton;

    @NonNull
    public final TextView aboutLogoutButton;

    @NonNull
    public final TextView aboutCancelAccountButton;

    /**
     * _localFieldCount is the number of observable fields the base class watches; the concrete
     * binding passes 0. The view arguments arrive in the same order as the slots of the concrete
     * binding's id table.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aboutBackButton, TextView aboutVersionText, TextView aboutPhoneText,
            RadioButton aboutSignMemOffRadio, RadioButton aboutSignMemOnRadio,
            RadioButton aboutInsertAdOffRadio, RadioButton aboutInsertAdOnRadio,
            RadioButton aboutInfoStreamOffRadio, RadioButton aboutInfoStreamOnRadio,
            RadioButton aboutOpenScreenAdOffRadio, RadioButton aboutOpenScreenAdOnRadio,
            RadioButton aboutSplashOffRadio, RadioButton aboutSplashOneRadio, RadioButton aboutSplashTwoRadio,
            RadioButton aboutValueYesRadio, RadioButton aboutValueNoRadio, RadioButton aboutProvinceOffRadio,
            RadioButton aboutProvinceOnRadio, TextView aboutSaveButton, TextView aboutLogoutButton,
            TextView aboutCancelAccountButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutBackButton = aboutBackButton;
        this.aboutVersionText = aboutVersionText;
        this.aboutPhoneText = aboutPhoneText;
        this.aboutSignMemOffRadio = aboutSignMemOffRadio;
        this.aboutSignMemOnRadio = aboutSignMemOnRadio;
        this.aboutInsertAdOffRadio = aboutInsertAdOffRadio;
        this.aboutInsertAdOnRadio = aboutInsertAdOnRadio;
        this.aboutInfoStreamOffRadio = aboutInfoStreamOffRadio;
        this.aboutInfoStreamOnRadio = aboutInfoStreamOnRadio;
        this.aboutOpenScreenAdOffRadio = aboutOpenScreenAdOffRadio;
        this.aboutOpenScreenAdOnRadio = aboutOpenScreenAdOnRadio;
        this.aboutSplashOffRadio = aboutSplashOffRadio;
        this.aboutSplashOneRadio = aboutSplashOneRadio;
        this.aboutSplashTwoRadio = aboutSplashTwoRadio;
        this.aboutValueYesRadio = aboutValueYesRadio;
        this.aboutValueNoRadio = aboutValueNoRadio;
        this.aboutProvinceOffRadio = aboutProvinceOffRadio;
        this.aboutProvinceOnRadio = aboutProvinceOnRadio;
        this.aboutSaveButton = aboutSaveButton;
        this.aboutLogoutButton = aboutLogoutButton;
        this.aboutCancelAccountButton = aboutCancelAccountButton;
    }

    /**
     * Inflates with no parent, no attaching and the default binding component. The result is cast
     * to this type because the layout is bound to a subclass of it.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing attaches the root here, so the caller has to place getRoot() in its window or
        // parent itself.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_about_us, null, false, null);
    }
}
