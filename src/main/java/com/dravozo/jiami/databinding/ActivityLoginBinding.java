/*
 * Holds the typed view references of the login screen, each assigned once from the constructor. It
 * also inflates that layout, unattached, through ViewDataBinding.inflateInternal. A subclass must
 * supply the views in the constructor's parameter order, which is alphabetical by name and not the
 * slot order of the concrete binding's id table.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the login layout: back, WeChat login, the switch to account login and the
 * agreement row (checkToggle, the tappable row; agreeCheck, its tick) with its two links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView agreeCheck;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final LinearLayout checkToggle;

    @NonNull
    public final TextView privacyPolicyText;

    @NonNull
    public final TextView toAccountButton;

    @NonNull
    public final TextView userAgreementText;

    @NonNull
    public final TextView wechatButton;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; ActivityLoginBindingImpl passes 0.
     */
    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, ImageView agreeCheck, TextView backButton, LinearLayout checkToggle, TextView privacyPolicyText, TextView toAccountButton, TextView userAgreementText, TextView wechatButton) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheck = agreeCheck;
        this.backButton = backButton;
        this.checkToggle = checkToggle;
        this.privacyPolicyText = privacyPolicyText;
        this.toAccountButton = toAccountButton;
        this.userAgreementText = userAgreementText;
        this.wechatButton = wechatButton;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the inflated root is not attached anywhere; the null
        // component means no custom binding component.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, null);
    }
}
