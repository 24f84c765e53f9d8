package com.dravozo.jiami.base.recyclerviewbase;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link BaseQuickAdapter} (after BaseRecyclerViewAdapterHelper 2.x): caches the
 * row's views by id and routes clicks on registered child views to the adapter's
 * onItemChildClickListener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Views are cached by id, so each id costs one findViewById per holder instead of one per
     * bind.
     */
    public final SparseArray<View> views = new SparseArray<>();
    public BaseQuickAdapter adapter;

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id stores null, which the null check above treats as a miss. The lookup
            // therefore runs again on every later call for that id.
            views.put(viewId, view);
        }
        // The cast is unchecked. If T does not match the real view class, the caller gets a
        // ClassCastException at the assignment.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        // This throws NullPointerException if the row has no view with this id.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * Shows the view, or makes it invisible while it keeps its room.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * A click on this child view goes to the adapter's onItemChildClickListener with the row's
     * position.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        // If the row has no view with this id, the call does nothing and still returns this for
        // chaining.
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                // getLayoutPosition() is -1 while the holder is not laid out, for example during
                // removal, so such clicks are dropped. The position is read at click time, so it
                // matches the row as currently shown.
                if (adapter != null && adapter.onItemChildClickListener != null && getLayoutPosition() >= 0) {
                    adapter.onItemChildClickListener.onItemChildClick(adapter, v, getLayoutPosition());
                }
            });
        }
        return this;
    }
}
