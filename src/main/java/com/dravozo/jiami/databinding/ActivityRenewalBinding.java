/*
 * Gives the renewal page typed access to its seventeen views, each final and set once in the
 * constructor. It also inflates the layout, unattached, through ViewDataBinding.inflateInternal.
 * It declares no bindable variable, so it holds view references only.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the renewal page. The constructor takes its 17 views in the order the Impl
 * passes them; the layout gives each view the id the Impl looks it up by.
 */
public abstract class ActivityRenewalBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so code using btnPay can rely only on View methods, such as setting a
     * click listener.
     */
    @NonNull
    public final View btnPay;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivAward;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout layoutAlipay;

    @NonNull
    public final TextView tvAlipayTip;

    @NonNull
    public final TextView tvBottomCopy;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSkip;

    /**
     * vDivider and vPriceBg are also plain Views, so only View methods are available on them.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final View vPriceBg;

    @NonNull
    public final TextView vipLabel;

    /**
     * The parameters are alphabetical by name. Eight of them are TextView, so a misordered call
     * can compile and still fill the wrong field.
     */
    public ActivityRenewalBinding(Object bindingComponent, View root, int localFieldCount, View btnPay, ConstraintLayout clContent, TextView headerTitle, ImageView ivAlipay, ImageView ivArrow, AppCompatImageView ivAward, AppCompatImageView ivBack, LinearLayout layoutAlipay, TextView tvAlipayTip, TextView tvBottomCopy, TextView tvGuide, TextView tvOriginalPrice, TextView tvPrice, TextView tvSkip, View vDivider, View vPriceBg, TextView vipLabel) {
        super(bindingComponent, root, localFieldCount);
        this.btnPay = btnPay;
        this.clContent = clContent;
        this.headerTitle = headerTitle;
        this.ivAlipay = ivAlipay;
        this.ivArrow = ivArrow;
        this.ivAward = ivAward;
        this.ivBack = ivBack;
        this.layoutAlipay = layoutAlipay;
        this.tvAlipayTip = tvAlipayTip;
        this.tvBottomCopy = tvBottomCopy;
        this.tvGuide = tvGuide;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvSkip = tvSkip;
        this.vDivider = vDivider;
        this.vPriceBg = vPriceBg;
        this.vipLabel = vipLabel;
    }

    @NonNull
    public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates the root unattached; the null component means no
        // custom binding component.
        return (ActivityRenewalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_renewal, null, false, null);
    }
}
