/*
 * Lists folders by name for the choose-folder dialog with a single selection tracked in
 * selectedPosition. Each bind picks one of two images depending on whether the row is selected.
 * Each bind also attaches a fresh FolderItemClickListener that holds this adapter and the row's
 * holder.
 */
package com.dravozo.jiami.ui.home;

import android.widget.ImageView;

import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;

import app.callbacks.home.FolderItemClickListener;

import java.io.File;
import java.util.List;

public class FolderAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0, so the first folder is shown selected as soon as the dialog opens.
     */
    public int selectedPosition = 0;
    public FolderAdapter(List<File> data) {
        super(2131427614, data);

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        helper.setText(2131232302, ((File) item).getName());
        // Only the row at selectedPosition gets the first image; every other row gets the second.
        if (helper.getLayoutPosition() == selectedPosition) {
            ((ImageView)helper.getView(2131231130)).setImageResource(2131165584);
        } else {
            ((ImageView)helper.getView(2131231130)).setImageResource(2131165583);
        }
        // A new listener per bind, so it always holds the holder currently showing this row.
        helper.getView(2131232021).setOnClickListener(new FolderItemClickListener(this, helper));
    }

}
