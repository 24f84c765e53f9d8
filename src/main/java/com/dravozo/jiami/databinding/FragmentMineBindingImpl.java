/*
 * Binds the mine screen's view model into its views. The ten menu rows, the avatar and the header
 * each receive a click command, and the arrow's selected state follows a LiveData<Boolean>.
 * Changes arrive through setVariable, which sets the viewModel bit, and through onFieldChange,
 * which sets the LiveData bit, and both request a rebind. executeBindings later takes and clears
 * the flags under the lock and updates only the parts those bits cover. invalidateAll, called at
 * the end of construction, forces the first full pass.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.mine.MineFragmentViewModel;

import lib.widget.view.binding.adapter.ViewAdapter;
import app.toolkit.mvvm.binding.command.BindingCommand;

/**
 * Binding for the mine screen. Dirty bits: 0x1 means personalizedRecommend changed, 0x2 means the
 * viewModel was replaced, and 0x4 means a full invalidate.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Maps layout ids to fixed slots 14 to 32 in the array that mapBindings fills. Slots 0 to 13
     * hold the views that receive bindings and whose tags are cleared in the constructor. Every
     * index must stay below the slot count of 33 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.iv_header_bg, 15);
        sViewsWithIds.put(R.id.tv_nickname, 16);
        sViewsWithIds.put(R.id.tv_user_id, 17);
        sViewsWithIds.put(R.id.iv_arrow1, 18);
        sViewsWithIds.put(R.id.iv_arrow3, 19);
        sViewsWithIds.put(R.id.fl_container, 20);
        sViewsWithIds.put(R.id.iv_arrow4, 21);
        sViewsWithIds.put(R.id.iv_arrow5, 22);
        sViewsWithIds.put(R.id.iv_arrow6, 23);
        sViewsWithIds.put(R.id.iv_arrow7, 24);
        sViewsWithIds.put(R.id.iv_arrow8, 25);
        sViewsWithIds.put(R.id.tv_vip_date, 26);
        sViewsWithIds.put(R.id.iv_mine_bg, 27);
        sViewsWithIds.put(R.id.iv_arrow9, 28);
        sViewsWithIds.put(R.id.iv_arrow10, 29);
        sViewsWithIds.put(R.id.group, 30);
        sViewsWithIds.put(R.id.iv_arrow2, 31);
        sViewsWithIds.put(R.id.tv_vip, 32);
    }
    /**
     * The root scroll view from slot 0. Its tag is cleared in the constructor.
     */
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * The header view from slot 1. executeBindings attaches headerClick to it.
     */
    @NonNull
    public final View mboundView1;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover indices 0 to 32: the tagged views 0 to 13 and the id-mapped views 14 to
        // 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so they must follow the base constructor's parameter list
        // exactly. For example, menuItemTwo is slot 12 while menuItemThree is slot 4, and
        // arrowImage is slot 13. The 1 reserves the single observable slot used by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
        );
        // Each view that executeBindings writes to has its tag cleared once its slot has been
        // resolved.
        this.avatarImage.setTag(null);
        this.arrowImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.menuItemOne.setTag(null);
        this.menuItemTwo.setTag(null);
        this.menuItemThree.setTag(null);
        this.menuItemFour.setTag(null);
        this.menuItemFive.setTag(null);
        this.menuItemSix.setTag(null);
        this.menuItemSeven.setTag(null);
        this.menuItemEight.setTag(null);
        this.menuItemNine.setTag(null);
        this.menuItemTen.setTag(null);
        // Setting the root tag ties this binding to the root view so it can be looked up from it.
        // invalidateAll then sets the flags to 0x4 and requests the first rebind, which runs every
        // block of executeBindings.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Local field 0 is personalizedRecommend. Only fieldId 0 marks it dirty; any other id reports no
     * change.
     */
    public final boolean onChangeViewModelPersonalizedRecommend(int fieldId) {
        // LiveData observers report fieldId 0. Returning true tells the caller the change matters,
        // so a rebind is requested.
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears the
            // flags under the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them. The 0x4 bit
                // matches both 0x7 checks and the 0x6 check in executeBindings, so a bare
                // invalidate refreshes the arrow state and the click handlers.
                mDirtyFlags = 0x4L;
        }
        // hasPendingBindings reports true from here until executeBindings clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work to do. For example, after a LiveData
            // change alone the flags are 0x1 and this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mineViewModel is accepted, and any other id returns false without touching the
        // viewModel field. A value of another type throws ClassCastException at the cast, before
        // any flag is set.
        if (BR.mineViewModel == variableId) {
            this.viewModel = (MineFragmentViewModel) variable;
            synchronized(this) {
                // OR-ing keeps any bits already pending. A LiveData change waiting as 0x1 becomes
                // 0x3, and both are handled in one pass.
                mDirtyFlags |= 0x2L;
            }
            // notifyPropertyChanged tells listeners that the @Bindable viewModel changed, and
            // requestRebind then schedules executeBindings.
            notifyPropertyChanged(BR.mineViewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, through updateLiveDataRegistration(0, ...) in
        // executeBindings. Any other id falls through to false.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelPersonalizedRecommend(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelHeaderClick = null;
        BindingCommand viewModelAvatarClick = null;
        BindingCommand viewModelSuggestionClick = null;
        BindingCommand viewModelPersonalizedRecommendClick = null;
        BindingCommand viewModelPrivacyPolicyClick = null;
        BindingCommand viewModelUserAgreementClick = null;
        BindingCommand viewModelAboutUsClick = null;
        BindingCommand viewModelInfoSafeClick = null;
        BindingCommand viewModelCheckUpdateClick = null;
        BindingCommand viewModelContactUsClick = null;
        BindingCommand viewModelRecordClick = null;
        BindingCommand viewModelRecordSettingClick = null;
        LiveData<Boolean> viewModelPersonalizedRecommend = null;
        Boolean viewModelPersonalizedRecommendGetValue = null;
        // The field is read once into a local, so the whole pass works on one view model even if
        // setVariable replaces it meanwhile.
        MineFragmentViewModel viewModel = this.viewModel;
        boolean viewModelPersonalizedRecommendValue = false;

        // 0x7 is all three bits: personalizedRecommend 0x1, viewModel 0x2 and invalidate 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

                // Click commands are re-read only when the viewModel changed. If viewModel is
                // null, they stay null, and the views get null commands.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read the click commands of viewModel
                    viewModelHeaderClick = viewModel.headerClick;
                    viewModelAvatarClick = viewModel.avatarClick;
                    viewModelSuggestionClick = viewModel.suggestionClick;
                    viewModelPersonalizedRecommendClick = viewModel.personalizedRecommendClick;
                    viewModelPrivacyPolicyClick = viewModel.privacyPolicyClick;
                    viewModelUserAgreementClick = viewModel.userAgreementClick;
                    viewModelAboutUsClick = viewModel.aboutUsClick;
                    viewModelInfoSafeClick = viewModel.infoSafeClick;
                    viewModelCheckUpdateClick = viewModel.checkUpdateClick;
                    viewModelContactUsClick = viewModel.contactUsClick;
                    viewModelRecordClick = viewModel.recordClick;
                    viewModelRecordSettingClick = viewModel.recordSettingClick;
                }

                // Unlike the click reads, this read also runs when only bit 0x1 is set, so a
                // LiveData change re-reads the current value.
                if (viewModel != null) {
                    // read viewModel.personalizedRecommend
                    viewModelPersonalizedRecommend = viewModel.personalizedRecommend;
                }
                // Called even when viewModelPersonalizedRecommend is null, so a previous LiveData stops
                // being observed when the viewModel or its field goes away.
                updateLiveDataRegistration(0, viewModelPersonalizedRecommend);

                if (viewModelPersonalizedRecommend != null) {
                    // read viewModel.personalizedRecommend.getValue()
                    viewModelPersonalizedRecommendGetValue = viewModelPersonalizedRecommend.getValue();
                }

                // a missing value counts as false
                viewModelPersonalizedRecommendValue = viewModelPersonalizedRecommendGetValue != null ? viewModelPersonalizedRecommendGetValue : false;
        }
        // A change of bit 0x1 alone does not reach this block, so the click handlers are
        // left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // The pairings are fixed by position. avatarImage gets avatarClick, mboundView1 gets
            // headerClick, and menuItemOne to menuItemTen get the ten menu commands in the order
            // they were read above.
            ViewAdapter.onClickCommand(this.avatarImage, viewModelAvatarClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelHeaderClick, false);
            ViewAdapter.onClickCommand(this.menuItemOne, viewModelSuggestionClick, false);
            // menuItemTwo, slot 12, carries the personalized recommend command whose state
            // arrowImage shows.
            ViewAdapter.onClickCommand(this.menuItemTwo, viewModelPersonalizedRecommendClick, false);
            ViewAdapter.onClickCommand(this.menuItemThree, viewModelPrivacyPolicyClick, false);
            ViewAdapter.onClickCommand(this.menuItemFour, viewModelUserAgreementClick, false);
            ViewAdapter.onClickCommand(this.menuItemFive, viewModelAboutUsClick, false);
            ViewAdapter.onClickCommand(this.menuItemSix, viewModelInfoSafeClick, false);
            ViewAdapter.onClickCommand(this.menuItemSeven, viewModelCheckUpdateClick, false);
            ViewAdapter.onClickCommand(this.menuItemEight, viewModelContactUsClick, false);
            ViewAdapter.onClickCommand(this.menuItemNine, viewModelRecordClick, false);
            ViewAdapter.onClickCommand(this.menuItemTen, viewModelRecordSettingClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This uses the same 0x7 mask as the read block, so arrowImage always gets the value
            // computed in this pass. With a null viewModel, LiveData or value, the arrow is set
            // unselected.
            this.arrowImage.setSelected(viewModelPersonalizedRecommendValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personalizedRecommend
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
