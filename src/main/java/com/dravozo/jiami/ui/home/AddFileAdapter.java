/*
 * Binds each MediaDetailsInfo in the shared list to a grid tile. It loads the image at the item's
 * path into iv_add, sets iv_select's selected state from the choose flag, and registers iv_select
 * for child-click callbacks.
 */
package com.dravozo.jiami.ui.home;

import app.util.helper.ImageLoaderImpl;

import android.widget.ImageView;

import com.dravozo.jiami.R;
import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;
import com.dravozo.jiami.bean.MediaDetailsInfo;


import java.util.List;

public class AddFileAdapter extends BaseQuickAdapter {

    public AddFileAdapter(List<MediaDetailsInfo>  data) {
        super(R.layout.item_add_file, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object object) {
        MediaDetailsInfo item = (MediaDetailsInfo) object;
        ImageLoaderImpl.Holder.INSTANCE.loadImage(context, item.getImgUrl(), (ImageView) helper.getView(R.id.iv_add));
        helper.getView(R.id.iv_select).setSelected(item.isChoose());
        helper.addOnClickListener(R.id.iv_select);
    }
}
