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
        // Always consumes the long press, so no click follows it and no context menu opens.
        return true;
    }
}
