/*
 * Reacts to integer action codes, such as 4 from RecordEditToggleCallback and 5 from
 * RecordSelectAllCallback, and drives the record screen. Codes 1 to 5 finish the screen, ask to
 * delete all records or the selected ones, toggle edit mode, or toggle selection of every record;
 * any other code is ignored. Deletions only open a TwoButtonDialog with a confirm callback, and an
 * empty target shows a toast instead. Edit and select-all state lives in the button labels, so the
 * current mode is found by comparing their text.
 */
package app.mine.action;

import common.util.AppUtils;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TwoButtonDialog;
import com.dravozo.jiami.adapter.RecordAdapter;
import com.dravozo.jiami.ui.mine.RecordActivity;

import java.util.ArrayList;

public final class RecordActionObserver implements Observer {
    public final RecordActivity recordActivity;

    public RecordActionObserver(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the LiveData ever carries a value that is not an
        // Integer.
        Integer action = (Integer) obj;
        // A null value does nothing.
        if (action == null) {
            return;
        }
        switch (action) {
            case 1:
                recordActivity.finish();
                break;
            case 2:
                // 2: delete all records
                if (recordActivity.records.size() > 0) {
                    // Nothing is deleted in this observer; the deletion is left to
                    // RecordDeleteAllConfirmCallback, which is handed to the dialog.
                    new TwoButtonDialog(recordActivity, "\u5220\u9664", "\u786e\u5b9a\u8981\u5220\u9664\u6240\u6709\u5185\u5bb9\uff1f",
                            "\u53d6\u6d88", "\u786e\u5b9a", false, true, new RecordDeleteAllConfirmCallback(recordActivity)).show();
                } else {
                    AppUtils.showToast(recordActivity, "\u6682\u65e0\u53ef\u5220\u9664\u7684\u5185\u5bb9");
                }
                break;
            case 3: {
                // 3: delete the selected records
                ArrayList list = new ArrayList<>();
                int size = recordActivity.records.size();
                for (int i = 0; i < size; i++) {
                    if (recordActivity.records.get(i).selected) {
                        list.add(recordActivity.records.get(i));
                    }
                }
                if (list.size() > 0) {
                    new TwoButtonDialog(recordActivity, "\u5220\u9664",
                            "\u786e\u5b9a\u8981\u5220\u9664\u9009\u4e2d\u5185\u5bb9\uff1f", "\u53d6\u6d88",
                            "\u786e\u5b9a", false, true, new RecordDeleteSelectedConfirmCallback(recordActivity, list)).show();
                } else {
                    AppUtils.showToast(recordActivity, "\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u5185\u5bb9");
                }
                break;
            }
            case 4:
                // The edit button's label acts as the mode flag. If it shows the enter-edit label
                // the screen is not editing; any other label means this click leaves edit mode
                // through resetEditMode.
                if (recordActivity.binding.recordEdit.getText().toString().equals("\u7f16\u8f91")) {
                    // 4: enter edit mode
                    if (recordActivity.records.size() == 0) {
                        AppUtils.showToast(recordActivity, "\u6682\u65e0\u53ef\u7f16\u8f91\u5185\u5bb9");
                    } else {
                        recordActivity.binding.recordEdit.setText("\u53d6\u6d88\u7f16\u8f91");
                        recordActivity.binding.selectAllButton.setVisibility(View.VISIBLE);
                        recordActivity.binding.bottomBar.setVisibility(View.VISIBLE);
                        recordActivity.binding.selectAllButton.setText("\u5168\u9009");
                        RecordAdapter adapter = recordActivity.recordAdapter;
                        // When recordAdapter is null the labels and bars still switch, but no
                        // adapter is put into edit mode.
                        if (adapter != null) {
                            adapter.editMode = true;
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    recordActivity.resetEditMode();
                }
                break;
            case 5:
                // 5: toggle select all / deselect all
                if (recordActivity.records.size() != 0) {
                    // The label decides the direction. The select-all label marks every record
                    // selected and swaps to the other label; any other label clears every
                    // selection and restores the select-all label.
                    if (recordActivity.binding.selectAllButton.getText().toString().equals("\u5168\u9009")) {
                        recordActivity.binding.selectAllButton.setText("\u53d6\u6d88\u5168\u9009");
                        int size = recordActivity.records.size();
                        for (int i = 0; i < size; i++) {
                            recordActivity.records.get(i).selected = true;
                        }
                    } else {
                        recordActivity.binding.selectAllButton.setText("\u5168\u9009");
                        int size = recordActivity.records.size();
                        for (int i = 0; i < size; i++) {
                            recordActivity.records.get(i).selected = false;
                        }
                    }
                    // notifyDataSetChanged redraws every row so the shown selection matches the
                    // new flags.
                    RecyclerView.Adapter adapter = recordActivity.recordAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
