/*
 * Lets a tap on the load-more row act only when the binder's mode is 3: the mode becomes 1 and the
 * row just past the data, at index data.size(), is redrawn.
 */
package app.recycler;

import android.view.View;

import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;

import app.binder.LoadMoreBinder;

/**
 * 加载更多监听器
 */
public class LoadMoreClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    
    public LoadMoreClickListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }
    
    /**
     * 点击加载更多布局
     */
    @Override
    public void onClick(View v) {
        LoadMoreBinder binder = adapter.loadMoreBinder;
        if (binder.mode == 3) {
            binder.mode = 1;
            adapter.notifyItemChanged(adapter.data.size());
        }
    }
}
