/*
 * Toggles a row's selection in FileActivity's adapter on a long press or on a tap of a row child.
 * It then redraws that one row and lets the activity update its selection state.
 */
package app.callbacks.home;

import android.view.View;

import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.ui.home.FileActivity;
import com.dravozo.jiami.ui.home.FileAdapter;

public final class FileItemSelectListener implements BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final FileActivity activity;

    public FileItemSelectListener(FileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        FileAdapter fileAdapter = activity.fileAdapter;
        // The position is boxed, so remove works by value rather than by index: position 3 removes
        // the entry 3 wherever it sits in selectedPositions.
        if (fileAdapter.selectedPositions.contains(Integer.valueOf(position))) {
            fileAdapter.selectedPositions.remove(Integer.valueOf(position));
        } else {
            fileAdapter.selectedPositions.add(Integer.valueOf(position));
        }
        fileAdapter.notifyItemChanged(position);
        // The activity re-reads the selection only after the set has changed.
        activity.updateSelectionState();
        return false;
    }

    /**
     * A tap on the row's check icon toggles the selection like a long press.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemLongClick(adapter, view, position);
    }
}
