/*
 * Declares the typed view references of the account login layout and an inflate helper that builds
 * that layout through ViewDataBinding.inflateInternal. Each field is final and set once by the
 * constructor, so a subclass must pass its mapped views in exactly the parameter order, which is
 * alphabetical by name.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the account login layout: back, account and password fields, submit, WeChat
 * login and the agreement row (checkToggle, the tappable row; agreeCheck, its tick) with its two links.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final ImageView agreeCheck;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final LinearLayout checkToggle;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView privacyPolicyText;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView userAgreementText;

    @NonNull
    public final TextView wechatButton;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; ActivityLoginAccountBindingImpl passes 0
     * because it observes nothing.
     */
    public ActivityLoginAccountBinding(Object bindingComponent, View root, int localFieldCount, EditText accountInput, ImageView agreeCheck, TextView backButton, LinearLayout checkToggle, EditText passwordInput, TextView privacyPolicyText, TextView submitButton, TextView userAgreementText, TextView wechatButton) {
        super(bindingComponent, root, localFieldCount);
        this.accountInput = accountInput;
        this.agreeCheck = agreeCheck;
        this.backButton = backButton;
        this.checkToggle = checkToggle;
        this.passwordInput = passwordInput;
        this.privacyPolicyText = privacyPolicyText;
        this.submitButton = submitButton;
        this.userAgreementText = userAgreementText;
        this.wechatButton = wechatButton;
    }

    @NonNull
    public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root is inflated without being attached, so the
        // caller must place it itself; the null component means no custom binding component is
        // used.
        return (ActivityLoginAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_account, null, false, null);
    }
}
