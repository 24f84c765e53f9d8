/*
 * Holds typed references to the views of the mine screen and the view model variable that its
 * subclass binds into them. The subclass resolves each view from its layout slots and passes it to
 * this constructor, which stores the views exposed as fields. Dirty tracking, click wiring and the
 * arrow's selected state live in the subclass, which reads viewModel and these fields each time it
 * rebinds.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Set through setVariable in the subclass under BR.mineViewModel, which also sets a dirty bit
     * and requests a rebind. Assigning this public field directly sets no bit, so no rebind
     * follows from it.
     */
    @Bindable
    public MineFragmentViewModel viewModel;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView ivHeaderBg;

    /**
     * Shown as selected when the view model's personalizedRecommend value is true. The subclass
     * updates this state whenever any of its three dirty bits is set.
     */
    @NonNull
    public final AppCompatImageView arrowImage;

    /**
     * Each of the ten menu rows receives one click command from the view model. menuItemTwo
     * carries personalizedRecommendClick, which pairs with arrowImage's selected state.
     */
    @NonNull
    public final View menuItemOne;

    @NonNull
    public final View menuItemTwo;

    @NonNull
    public final View menuItemThree;

    @NonNull
    public final View menuItemFour;

    @NonNull
    public final View menuItemFive;

    @NonNull
    public final View menuItemSix;

    @NonNull
    public final View menuItemSeven;

    @NonNull
    public final View menuItemEight;

    @NonNull
    public final View menuItemNine;

    @NonNull
    public final View menuItemTen;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvUserId;

    /**
     * Only the subclass calls this, with views cast from its mapped slot array, so the argument
     * order here must match the order of casts there. Swapping two arguments of the same type
     * would still compile but bind the wrong views.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageView, CardView cardView, FrameLayout flContainer, Group group,
                                  AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
                                  AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6,
                                  AppCompatImageView imageView7, AppCompatImageView imageView8, AppCompatImageView imageView9,
                                  AppCompatImageView imageView10, ImageView avatarImage, ImageView ivHeaderBg,
                                  AppCompatImageView arrowImage, View menuItemOne, View menuItemTwo, View menuItemThree,
                                  View menuItemFour, View menuItemFive, View menuItemSix, View menuItemSeven,
                                  View menuItemEight, View menuItemNine, View menuItemTen, TextView tvNickname,
                                  TextView textView1, TextView tvUserId, TextView textView2) {
        // The local field count fixes how many observable fields the superclass can track. The
        // subclass passes 1, for viewModel.personalizedRecommend.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.flContainer = flContainer;
        this.group = group;
        this.avatarImage = avatarImage;
        this.ivHeaderBg = ivHeaderBg;
        this.arrowImage = arrowImage;
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.menuItemThree = menuItemThree;
        this.menuItemFour = menuItemFour;
        this.menuItemFive = menuItemFive;
        this.menuItemSix = menuItemSix;
        this.menuItemSeven = menuItemSeven;
        this.menuItemEight = menuItemEight;
        this.menuItemNine = menuItemNine;
        this.menuItemTen = menuItemTen;
        this.tvNickname = tvNickname;
        this.tvUserId = tvUserId;
    }
}
