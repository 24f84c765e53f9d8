package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the data-bound fragments: inflates {@link #getLayoutId()} through data binding, creates
 * the view model with {@link #createViewModel()}, puts it into the layout's variable
 * {@link #getBindingVariable()} and runs the fragment's hooks. A lazy fragment runs
 * {@link #initData()} on its first resume instead of at creation.
 */
public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    /**
     * Set once initData has run; never cleared for the life of this fragment instance.
     */
    private boolean dataLoaded = false;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract VM createViewModel();

    public <T extends ViewModel> T provideViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    public boolean isLazyLoad() {
        return false;
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    public void observeData() {
    }

    public void initListener() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        // attachToRoot is false; the fragment manager adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        observeData();
        initListener();
        // A lazy fragment leaves dataLoaded false, so its first onResume does the load.
        if (!isLazyLoad()) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A lazy fragment loads here once; a recreated view does not load again, while a non-lazy
        // one reloads in onViewCreated.
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }
}
