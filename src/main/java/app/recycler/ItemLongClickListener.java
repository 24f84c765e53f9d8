package app.recycler;

import android.view.View;

import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;

/**
 * 列表项长按监听器
 */
public class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    
    public ItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    /**
     * 长按列表项
     *
     * @param v 列表项布局
     */
    @Override
    public boolean onLongClick(View v) {
        // Hands the press to the adapter's long-click listener, then always consumes it, so no
        // click follows it and no context menu opens.
        if (adapter.onItemLongClickListener != null && holder.getLayoutPosition() >= 0) {
            adapter.onItemLongClickListener.onItemLongClick(adapter, v, holder.getLayoutPosition());
        }
        return true;
    }
}
