/*
 * Turns a list into data-bound rows. onCreateViewHolder inflates the subclass's layout for the
 * view type and wraps the binding in a BindingHolder. onBindViewHolder hands the row's binding,
 * item and position to bindItem, then applies the bindings at once.
 */
package com.svkj.basemvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose rows are data-bound layouts: each row inflates
 * {@link #getItemLayoutId(int)} and is filled by {@link #bindItem(ViewDataBinding, Object, int)}
 * from the list it was given (no list means no rows).
 */
public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder> {
    protected final Context mContext;
    /**
     * The caller's list is held as given; changes to it show once the adapter is notified.
     */
    protected final List<?> mDataList;

    public BaseRecycleAdapter(Context context, List<?> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    /**
     * Receives the view type from onCreateViewHolder and must return a layout that data binding
     * can inflate.
     */
    public abstract int getItemLayoutId(int viewType);

    public abstract void bindItem(ViewDataBinding binding, Object item, int position);

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        bindItem(holder.binding, mDataList.get(position), position);
        // Applies the values now rather than on the next frame, so the row is measured with its
        // data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
