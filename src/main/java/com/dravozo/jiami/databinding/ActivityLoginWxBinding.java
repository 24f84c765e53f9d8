package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the WeChat login layout: back, WeChat login, the agreement row (agreeView, the
 * tappable row; ivAgree, its tick), the two agreement links and the switch to account login.
 */
public abstract class ActivityLoginWxBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountLoginView;

    @NonNull
    public final LinearLayout agreeView;

    @NonNull
    public final TextView backView;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final TextView openOneView;

    @NonNull
    public final TextView openZeroView;

    @NonNull
    public final TextView wxLoginView;

    /**
     * The arguments are ordered by field name, not by slot. The subclass casts each slot into its
     * place: openOneView comes from slot 7, after openZeroView at 6.
     */
    public ActivityLoginWxBinding(Object bindingComponent, View root, int localFieldCount, TextView accountLoginView, LinearLayout agreeView, TextView backView, ImageView ivAgree, TextView openOneView, TextView openZeroView, TextView wxLoginView) {
        super(bindingComponent, root, localFieldCount);
        this.accountLoginView = accountLoginView;
        this.agreeView = agreeView;
        this.backView = backView;
        this.ivAgree = ivAgree;
        this.openOneView = openOneView;
        this.openZeroView = openZeroView;
        this.wxLoginView = wxLoginView;
    }
}
