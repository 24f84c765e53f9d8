/*
 * Profile tab fragment built on MvvmFragment. initView lays out the header card, seeds the view
 * model's recommendation flag from shared preferences, observes selectedEntry through
 * MineFragmentObserver and loads a feed ad into flContainer. updateUserInfo fills the header
 * image, nickname and membership line from MyApplication's user info. It runs on every resume and
 * whenever the fragment is shown again after initView. onResume also decides whether the ad
 * container is visible.
 */
package com.dravozo.jiami.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;
import com.dravozo.jiami.BR;
import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.R;
import com.dravozo.jiami.databinding.FragmentMineBinding;

import ads.feed.render.FeedAdContainer;
import app.mine.action.MineFragmentObserver;
import app.util.helper.ConfigStore;
import common.util.AppUtils;
import app.mvvm.core.image.AvatarTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MineFragment extends MvvmFragment {
    /**
     * Set in initView. onHiddenChanged checks it so that a visibility change before view setup
     * does not reach the binding.
     */
    public boolean viewCreated = false;

    @Override
    public int getLayoutId() {
        return 2131427439;
    }

    @Override
    public int getBindingVariable() {
        return BR.mineViewModel;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void initView(View view) {
        // viewCreated is set first. The card's top margin is the status-bar height plus 23dp in
        // pixels, truncated by the int cast: a 72px bar with 23dp converting to 69px gives 141px.
        // The recommendation flag counts as on only when the stored "gxh" int equals 1, and a
        // missing key also reads as 1. A stored 0 turns it off.
        this.viewCreated = true;
        ((ConstraintLayout.LayoutParams) ((FragmentMineBinding) this.binding).cardView.getLayoutParams()).topMargin =
                (int) (AppUtils.getStatusBarHeight(MyApplication.getContext())
                        + AppUtils.dp2px(MyApplication.getContext(), 23.0f));
        ((MineFragmentViewModel) this.viewModel).setPersonalizedRecommend(
                MyApplication.getContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getInt("gxh", 1) == 1);
        ((MineFragmentViewModel) this.viewModel).selectedEntry.observe(this, new MineFragmentObserver(this));
        // The ad is loaded here every time, whether or not the user is a VIP. Whether flContainer
        // is visible is decided separately in onResume.
        new FeedAdContainer(requireActivity()).loadFeedAd(((FragmentMineBinding) this.binding).flContainer);
    }

    @Override
    public void initData() {
    }

    @Override
    public BaseViewModel createViewModel() {
        return (MineFragmentViewModel) provideViewModel(MineFragmentViewModel.class);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public void updateUserInfo() {
        // Branches are checked in the order visitor, test user, phone user, other. A user flagged
        // as both visitor and test user gets only the visitor header.
        if (MyApplication.getUserInfo().isVisitor()) {
            ((FragmentMineBinding) this.binding).ivHeaderBg.setImageResource(2131165589);
            ((FragmentMineBinding) this.binding).tvNickname.setText("点击登录");
            ((FragmentMineBinding) this.binding).tvUserId.setText("开通会员,享所有特权");
            ((FragmentMineBinding) this.binding).avatarImage.setVisibility(View.VISIBLE);
        } else if (MyApplication.getUserInfo().isTestUser()) {
            ((FragmentMineBinding) this.binding).ivHeaderBg.setImageResource(2131166030);
            ((FragmentMineBinding) this.binding).tvNickname.setText("测试账号");
        } else {
            if (MyApplication.getUserInfo().isPhoneUser()) {
                // A null or empty phone number falls back to the fixed 手机用户 label. Otherwise the
                // number itself is the nickname, and phone users always get the fixed header
                // image.
                if (MyApplication.getUserInfo().getPhoneNo() == null || MyApplication.getUserInfo().getPhoneNo().isEmpty()) {
                    ((FragmentMineBinding) this.binding).tvNickname.setText("手机用户");
                } else {
                    ((FragmentMineBinding) this.binding).tvNickname.setText(MyApplication.getUserInfo().getPhoneNo());
                }
                ((FragmentMineBinding) this.binding).ivHeaderBg.setImageResource(2131166030);
            } else {
                // With no icon path, the header image is left as it was. Otherwise Glide loads the
                // path at high priority with the default head drawable as placeholder and error
                // image, caches on disk with DiskCacheStrategy.ALL, and applies center crop
                // followed by AvatarTransformation.
                if (!TextUtils.isEmpty(MyApplication.getUserInfo().getIconPath())) {
                    FragmentActivity activity = getActivity();
                    String iconPath = MyApplication.getUserInfo().getIconPath();
                    ImageView imageView = ((FragmentMineBinding) this.binding).ivHeaderBg;
                    int placeholder = R.drawable.pic_head_default;
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder)
                            .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new AvatarTransformation());
                    Glide.with(activity).load(iconPath).apply(options).into(imageView);
                }
                ((FragmentMineBinding) this.binding).tvNickname.setText("" + MyApplication.getUserInfo().getNikeName());
            }
        }
        // The VIP branch returns early, so the text and avatar visibility below apply only to
        // non-VIPs. A VIP test user shows 永久会员, and other VIPs see an expiry date.
        if (MyApplication.getUserInfo().isRealVip()) {
            if (MyApplication.getUserInfo().isTestUser()) {
                ((FragmentMineBinding) this.binding).tvUserId.setText("永久会员");
            } else {
                TextView textView = ((FragmentMineBinding) this.binding).tvUserId;
                StringBuilder expiryText = new StringBuilder("会员有效期至：");
                // The Date constructor reads getMemberEnd as epoch milliseconds. The yyyy-MM-dd
                // pattern formats it in the device's default time zone.
                expiryText.append(new SimpleDateFormat("yyyy-MM-dd").format(new Date(MyApplication.getUserInfo().getMemberEnd())));
                textView.setText(expiryText.toString());
            }
            ((FragmentMineBinding) this.binding).avatarImage.setVisibility(View.GONE);
            return;
        }
        // Non-VIP test users still see 永久会员. avatarImage, hidden in the VIP branch, is made
        // visible again here, so a change from VIP to non-VIP restores it on the next refresh.
        if (MyApplication.getUserInfo().isTestUser()) {
            ((FragmentMineBinding) this.binding).tvUserId.setText("永久会员");
        } else {
            ((FragmentMineBinding) this.binding).tvUserId.setText("开通会员,享所有特权");
        }
        ((FragmentMineBinding) this.binding).avatarImage.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the given activity class with an explicit intent from the host activity.
     */
    public final void navigateTo(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && this.viewCreated) {
            updateUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUserInfo();
        // The container is visible only when the config allows feed ads and the user is not a real
        // VIP; either failing hides it. Checking this on each resume lets a VIP change made on
        // another screen take effect on return.
        if (ConfigStore.getAppConfig(requireContext()).canShowFeedAd() && !MyApplication.getUserInfo().isRealVip()) {
            ((FragmentMineBinding) this.binding).flContainer.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) this.binding).flContainer.setVisibility(View.GONE);
        }
    }
}
