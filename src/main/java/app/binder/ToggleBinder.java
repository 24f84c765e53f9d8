package app.binder;

import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;

/**
 * Each setter shows or hides one fixed view of the given holder.
 */
public final class ToggleBinder {
    /**
     * Not read by any of the setters below.
     */
    public int mode = 1;

    public final void setOptionOne(BaseViewHolder holder, boolean z) {
        holder.setVisible(2131231823, z);
    }

    public final void setOptionTwo(BaseViewHolder holder, boolean z) {
        holder.setVisible(2131231824, z);
    }

    public final void setOptionThree(BaseViewHolder holder, boolean z) {
        holder.setVisible(2131231825, z);
    }
}
