/*
 * Shows a list of items and, while load-more is on, one footer row after the last item.
 * getItemCount and getItemViewType together place the footer at position getDataCount().
 * onCreateViewHolder inflates the footer or the row layout by view type and wires up the taps.
 * onBindViewHolder either sets the footer's views from loadMoreBinder.mode or hands the item to
 * convert. Every holder gets a reference back to this adapter, so that child clicks can reach
 * onItemChildClickListener.
 */
package com.dravozo.jiami.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.R;

import app.binder.LoadMoreBinder;
import app.recycler.ItemClickListener;
import app.recycler.ItemLongClickListener;
import app.recycler.LoadMoreClickListener;

import java.util.List;

/**
 * Raw-typed list adapter after BaseRecyclerViewAdapterHelper 2.x: one row layout, rows filled in
 * {@link #convert}, row taps through {@link ItemClickListener}, long presses through
 * {@link ItemLongClickListener}, child clicks through {@link BaseViewHolder#addOnClickListener},
 * and an optional load-more footer drawn by {@link LoadMoreBinder}.
 */
public abstract class BaseQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type of the footer row; ordinary rows use 0, so this value only has to differ from 0.
     */
    public static final int LOADING_VIEW = 0x00000222;

    public final int layoutResId;
    /**
     * Null until the adapter is attached; it is set from the RecyclerView and again from each
     * parent in onCreateViewHolder.
     */
    public Context context;
    /**
     * Holds the caller's own list, which is not copied, so changes the caller makes show at the
     * next redraw; convert receives each element as Object.
     */
    public List data;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public LoadMoreBinder loadMoreBinder = new LoadMoreBinder();
    public boolean loadMoreEnable = false;

    public BaseQuickAdapter(int layoutResId, List data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    /**
     * Fills one row from its item.
     */
    public abstract void convert(BaseViewHolder helper, Object item);

    /**
     * Replaces the list (null shows no rows) and redraws.
     */
    public void setNewData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Turning this on or off adds or removes the footer row from the count, so the whole list is
     * redrawn.
     */
    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return data == null ? 0 : data.size();
    }

    public Object getItem(int position) {
        return data != null && position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with load-more on give 6 rows, and the sixth, at position 5, is the
        // footer.
        return getDataCount() + (loadMoreEnable ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With load-more off, no position reaches getDataCount(), so every position is a row. With
        // no data and load-more on, position 0 is the footer.
        return position == getDataCount() ? LOADING_VIEW : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        BaseViewHolder holder;
        if (viewType == LOADING_VIEW) {
            holder = new BaseViewHolder(inflater.inflate(R.layout.vault_load_more, parent, false));
            // Footer taps go to LoadMoreClickListener, which gets the adapter rather than the
            // holder.
            holder.itemView.setOnClickListener(new LoadMoreClickListener(this));
        } else {
            holder = new BaseViewHolder(inflater.inflate(layoutResId, parent, false));
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        }
        // addOnClickListener routes child taps through this reference; without it those taps are
        // dropped.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == LOADING_VIEW) {
            // Modes as in the library: 1 default, 2 loading, 3 failed (a tap retries), 4 end.
            loadMoreBinder.setLoadingVisible(holder, loadMoreBinder.mode == 2);
            loadMoreBinder.setLoadFailVisible(holder, loadMoreBinder.mode == 3);
            loadMoreBinder.setLoadEndVisible(holder, loadMoreBinder.mode == 4);
        } else {
            // data is not null here, since the row type exists only for positions below
            // getDataCount().
            convert(holder, data.get(position));
        }
    }

    /**
     * Row tap; the listener is handed on by {@link ItemClickListener}.
     */
    public interface OnItemClickListener {
    }

    public interface OnItemChildClickListener {
        /**
         * position is the holder's layout position at tap time; taps on a holder without a
         * position are not passed on.
         */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }
}
