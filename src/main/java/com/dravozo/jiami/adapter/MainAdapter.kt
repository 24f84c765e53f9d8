package com.dravozo.jiami.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dravozo.jiami.R
import com.dravozo.jiami.bean.MainBean
import com.dravozo.jiami.databinding.AdapterMainGridBinding
import app.click.MainClickListener

/**
 * Shows MainBean entries as icon and label; a tap on an entry is handled by MainClickListener,
 * which reaches the home fragment through the MainListener it was given.
 */
class MainAdapter(
    val context: Context,
    private val list: MutableList<MainBean>,
    @JvmField val lister: MainListener
) : BaseRecycleAdapter(context, list) {


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.adapter_main_grid
    }

    override fun bindItem(
        binding: ViewDataBinding?, item: Any, position: Int
    ) {
        // The casts throw ClassCastException if the layout or list holds another type.
        binding as AdapterMainGridBinding
        item as MainBean
        binding.mainGridIcon.setImageResource(item.resId)
        binding.mainGridLabel.text = item.des
        binding.container.setOnClickListener(MainClickListener(this, position))

    }


    interface MainListener {
    }


}
