package com.dravozo.jiami.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.click.GuideNextClickListener
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.AdapterItemPagerBinding
import com.dravozo.jiami.ui.TheGuideActivity

/**
 * Pages of the onboarding pager: each page shows one guide image, and its next button hands the
 * page's position to [lister].
 */
class GuideAdapter(
    val context: Context,
    private val list: ArrayList<Int>,
    @JvmField val lister: TheGuideActivity.OnNextListener
) : BaseRecycleAdapter(context, list) {


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.adapter_item_pager
    }

    override fun bindItem(
        binding: ViewDataBinding?, item: Any, position: Int
    ) {
        // Both casts throw ClassCastException if the pager gets another binding type or a non-Int
        // item. Each item must be a drawable resource id.
        binding as AdapterItemPagerBinding
        item as Int
        binding.ivGuide.setImageResource(item)
        // The position is captured at bind time, so the listener reports the page this holder was
        // last bound to.
        binding.tvNext.setOnClickListener(GuideNextClickListener(this, position))
    }


}
