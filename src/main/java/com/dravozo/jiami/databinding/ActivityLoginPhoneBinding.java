/*
 * Declares the typed views of the phone login layout, each set once by the constructor, and an
 * inflate helper that builds the layout unattached through ViewDataBinding.inflateInternal. The
 * nine parameters are alphabetical by name. Two are EditText and six are TextView, so a subclass
 * that passes them in slot order instead would compile but fill the wrong fields.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the phone login layout: back, phone and code fields, the send-code button, the
 * login button, the agreement tick and text, WeChat login and the switch to other logins.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView agreeCheck;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView otherLogin;

    @NonNull
    public final EditText phoneValue;

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final EditText verifyValue;

    @NonNull
    public final TextView wechatLogin;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the concrete binding gives 0.
     */
    public ActivityLoginPhoneBinding(Object bindingComponent, View root, int localFieldCount, ImageView agreeCheck, TextView backButton, TextView loginButton, TextView otherLogin, EditText phoneValue, TextView protocolText, TextView sendCode, EditText verifyValue, TextView wechatLogin) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheck = agreeCheck;
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.otherLogin = otherLogin;
        this.phoneValue = phoneValue;
        this.protocolText = protocolText;
        this.sendCode = sendCode;
        this.verifyValue = verifyValue;
        this.wechatLogin = wechatLogin;
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and false leave the root unattached, and the null component selects no custom
        // binding component.
        return (ActivityLoginPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone, null, false, null);
    }
}
