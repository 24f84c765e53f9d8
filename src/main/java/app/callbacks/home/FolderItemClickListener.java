/*
 * Makes the tapped row the single selected folder in FolderAdapter and redraws only the rows whose
 * selection changed.
 */
package app.callbacks.home;

import android.view.View;

import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;
import com.dravozo.jiami.ui.home.FolderAdapter;

public class FolderItemClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final BaseViewHolder holder;

    // 构造函数接收adapter和holder
    public FolderItemClickListener(FolderAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 点击的已是选中项时直接返回
        if (adapter.selectedPosition == holder.getLayoutPosition()) {
            // Tapping the row that is already selected causes no redraw.
            return;
        }

        // 更新选中位置并刷新新旧两项
        int previousPos = adapter.selectedPosition;
        // The old position is saved before it is overwritten so that both rows get redrawn. For
        // example, moving from 2 to 5 notifies 2 and then 5.
        adapter.selectedPosition = holder.getLayoutPosition();
        adapter.notifyItemChanged(previousPos);
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
