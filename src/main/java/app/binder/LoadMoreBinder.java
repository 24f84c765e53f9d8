/*
 * Turns the footer's load-more mode into visibility: BaseQuickAdapter passes the holder and one
 * comparison of mode per setter, so modes 2, 3 and 4 each show one footer view, and any other mode
 * shows none.
 */
package app.binder;

import com.dravozo.jiami.R;
import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;

/**
 * Each setter shows or hides one view of the given load-more footer holder.
 */
public final class LoadMoreBinder {
    /**
     * Starts at 1, so a new footer shows none of its three views until the mode is changed.
     */
    public int mode = 1;

    public final void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.load_more_load_end_view, visible);
    }

    public final void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.load_more_load_fail_view, visible);
    }

    public final void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.load_more_loading_view, visible);
    }
}
