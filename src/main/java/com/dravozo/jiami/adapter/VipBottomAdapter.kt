/*
 * Binds VipBean entries into cells that show an icon from its resource id and a name, with no
 * click handling.
 */
package com.dravozo.jiami.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dravozo.jiami.R
import com.dravozo.jiami.bean.VipBean
import com.dravozo.jiami.databinding.AdapterVipBottomBinding

class VipBottomAdapter(
        context: Context,
        private val list: MutableList<VipBean>
) : BaseRecycleAdapter(context, list) {


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.adapter_vip_bottom
    }

    override fun bindItem(
            binding: ViewDataBinding?, item: Any, position: Int
    ) {
        // These casts throw ClassCastException if the list holds anything but VipBean or the
        // layout produces another binding.
        binding as AdapterVipBottomBinding
        item as VipBean
        binding.imageView.setImageResource(item.resId)
        binding.textView.text = item.name

    }


}
