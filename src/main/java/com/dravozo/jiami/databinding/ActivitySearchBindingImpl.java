/*
 * Connects six clickable views of the search screen to BindingCommand fields of SearchViewModel
 * and observes no fields. setVariable stores the view model, sets bit 0 and requests a rebind.
 * executeBindings takes and clears the flags under the lock. When bit 0 or the full-rebind bit 1
 * is set, it passes each command to ViewAdapter.onClickCommand. A null view model sends null
 * commands to all six views.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.home.SearchViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;
import lib.widget.view.binding.adapter.ViewAdapter;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView questionsLink;

    static {
        // Slots 7 to 10 are found by id. Slot 0 and the clickable views in slots 1 to 6 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.search_edit, 8);
        sViewsWithIds.put(R.id.search_container, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
    }

    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slot order differs from parameter order: slot 2 fills
        // searchClose, slot 1 fills searchGo, and slots 3, 4 and 6 fill searchEngineLink,
        // headlinesLink and tvNewsLink.
        super(bindingComponent, root, 0, (View) bindings[7], (EditText) bindings[8], (FrameLayout) bindings[10], (TextView) bindings[9], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.searchClose.setTag(null);
        this.searchGo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // questionsLink is held only in this subclass and is taken from slot 5.
        this.questionsLink = (TextView) bindings[5];
        this.questionsLink.setTag(null);
        this.searchEngineLink.setTag(null);
        this.headlinesLink.setTag(null);
        this.tvNewsLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty;
        BindingCommand closeCommand;
        BindingCommand headlinesLinkCommand;
        BindingCommand tvNewsLinkCommand;
        BindingCommand searchEngineLinkCommand;
        BindingCommand questionsLinkCommand;
        BindingCommand openUrlCommand;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.viewModel;
        // 3 masks bit 0 and bit 1. Commands are read only when one of these bits is set and a view
        // model exists.
        if ((dirty & 3) == 0 || searchViewModel == null) {
            closeCommand = null;
            headlinesLinkCommand = null;
            tvNewsLinkCommand = null;
            searchEngineLinkCommand = null;
            questionsLinkCommand = null;
            openUrlCommand = null;
        } else {
            tvNewsLinkCommand = searchViewModel.tvNewsLinkCommand;
            openUrlCommand = searchViewModel.openUrlCommand;
            headlinesLinkCommand = searchViewModel.headlinesLinkCommand;
            searchEngineLinkCommand = searchViewModel.searchEngineLinkCommand;
            questionsLinkCommand = searchViewModel.questionsLinkCommand;
            closeCommand = searchViewModel.closeCommand;
        }
        // Example: after setVariable the dirty value is 1, and 1 & 3 is nonzero, so all six
        // listeners are replaced, with null commands if the view model is null.
        if ((dirty & 3) != 0) {
            ViewAdapter.onClickCommand(this.searchClose, closeCommand, false);
            // searchGo takes openUrlCommand.
            ViewAdapter.onClickCommand(this.searchGo, openUrlCommand, false);
            ViewAdapter.onClickCommand(this.questionsLink, questionsLinkCommand, false);
            ViewAdapter.onClickCommand(this.searchEngineLink, searchEngineLinkCommand, false);
            ViewAdapter.onClickCommand(this.headlinesLink, headlinesLinkCommand, false);
            ViewAdapter.onClickCommand(this.tvNewsLink, tvNewsLinkCommand, false);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone passes the same 3 mask, so the constructor's pass binds all six views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is left unhandled and reported with false.
        if (BR.searchViewModel != variableId) {
            return false;
        }
        this.viewModel = (SearchViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }
}
