/*
 * Binds MineBean entries into grid cells with an icon and a name, and shows the extra label view
 * for just one entry, chosen by its name.
 */
package com.dravozo.jiami.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dravozo.jiami.R
import com.dravozo.jiami.bean.MineBean
import com.dravozo.jiami.databinding.AdapterMineGridBinding

class MineAdapter protected constructor() : BaseRecycleAdapter(null, null) {


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.adapter_mine_grid
    }

    override fun bindItem(
        binding: ViewDataBinding?, item: Any, position: Int
    ) {
        binding as AdapterMineGridBinding
        item as MineBean
        binding.mineGridSubtitle.text = item.name
        binding.mineGridIcon.setImageResource(item.resId)
        // Only the clear-cache entry shows its label.
        if(item.name=="清除缓存"){
            // Visibility is set in both branches because a recycled cell may still carry the state
            // of the entry it showed before.
            binding.mineGridLabel.visibility=View.VISIBLE
        }else{
            binding.mineGridLabel.visibility=View.GONE
        }
        binding.container.setOnClickListener {
        }

    }


    val context: Context? = null


}
