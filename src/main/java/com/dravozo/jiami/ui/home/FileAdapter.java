/*
 * Binds one directory entry per row for FileActivity's list. Regular files get a thumbnail loaded
 * from their path; folders get a fixed icon. Every row shows the name, a modification time and a
 * check view. The check view's selected state mirrors whether the row's position is in
 * selectedPositions, which FileActivity reads and changes.
 */
package com.dravozo.jiami.ui.home;

import app.util.helper.ImageLoaderImpl;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileAdapter extends BaseQuickAdapter {
    /**
     * Pattern yields minute precision in the default locale, for example "yyyy/MM/dd HH:mm"
     * renders a time as year/month/day then hours and minutes.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * Positions into the list this adapter shows, filled and cleared by FileActivity and its
     * selection listener.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<Integer>();

    public FileAdapter(List<File> files) {
        super(2131427613, files);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // Items are the File objects from FileActivity's listing, so the cast holds for that data.
        File item = (File) o;
        TextView name = (TextView) helper.getView(2131232302);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Files show the thumbnail view and hide the folder icon; directories do the reverse.
        if (item.isFile()) {
            helper.getView(2131230921).setVisibility(View.VISIBLE);
            helper.getView(2131231100).setVisibility(View.GONE);
            ImageLoaderImpl.Holder.INSTANCE.loadImage(context, item.getPath(), (ImageView) helper.getView(2131231097));
        } else {
            helper.getView(2131230921).setVisibility(View.GONE);
            helper.getView(2131231100).setVisibility(View.VISIBLE);
            ((ImageView)helper.getView(2131231100)).setImageResource(2131165570);
        }
        helper.setText(2131232302, item.getName());
        helper.setText(2131233078, dateFormat.format(new Date(item.lastModified())));
        // contains boxes the int position, so the Integer list is matched by value.
        helper.getView(2131231130).setSelected(this.selectedPositions.contains(helper.getLayoutPosition()));
        // Registers the check view for child clicks, which reach FileActivity's
        // onItemChildClickListener.
        helper.addOnClickListener(2131231130);
    }
}
