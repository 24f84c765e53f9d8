/*
 * Declares the views of the VIP purchase page as final fields and holds a bindable VipViewModel.
 * The views arrive through the constructor from a subclass. The view model stays null until
 * something assigns it, and nothing in this class reads it.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.ui.VipViewModel;

/**
 * Base binding for the VIP purchase page: plans, pay-type tabs with their marks, the buy button,
 * the agreement tick and the benefits grid.
 */
public abstract class ActivityVip1Binding extends ViewDataBinding {

    @NonNull
    public final TextView actionView;

    @NonNull
    public final ImageView agreeCheck;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final RecyclerView benefitRecycler;

    @NonNull
    public final ImageView firstPlan;

    @NonNull
    public final RecyclerView packageRecycler;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final LinearLayout payTypeOne;

    @NonNull
    public final LinearLayout payTypeZero;

    @NonNull
    public final ImageView secondPlan;

    @NonNull
    public final LinearLayout toggleView;

    /**
     * This field is not final, unlike the view fields, so it can be replaced after construction.
     */
    @Bindable
    public VipViewModel viewModel;

    /**
     * The parameters follow the fields in alphabetical order, from actionView to toggleView, and a
     * subclass must pass its found views in exactly that order. Each view is stored unchanged
     * after the base class gets the component, root and field count.
     */
    public ActivityVip1Binding(Object bindingComponent, View root, int localFieldCount, TextView actionView, ImageView agreeCheck, TextView agreementText, RecyclerView benefitRecycler, ImageView firstPlan, RecyclerView packageRecycler, TextView payButton, LinearLayout payTypeOne, LinearLayout payTypeZero, ImageView secondPlan, LinearLayout toggleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.agreeCheck = agreeCheck;
        this.agreementText = agreementText;
        this.benefitRecycler = benefitRecycler;
        this.firstPlan = firstPlan;
        this.packageRecycler = packageRecycler;
        this.payButton = payButton;
        this.payTypeOne = payTypeOne;
        this.payTypeZero = payTypeZero;
        this.secondPlan = secondPlan;
        this.toggleView = toggleView;
    }
}
