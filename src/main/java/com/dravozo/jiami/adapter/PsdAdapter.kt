/*
 * Renders a grid of string keys: an empty string is a blank cell, "delete" shows the image view,
 * and any other string shows as text. Every cell, blank ones included, passes its raw string to
 * the PsdListener when tapped.
 */
package com.dravozo.jiami.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.AdapterPsdBinding

class PsdAdapter(
    val context: Context,
    private val list: MutableList<String>,
    @JvmField val lister: PsdListener
) : BaseRecycleAdapter(context, list) {


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.adapter_psd
    }

    override fun bindItem(
        binding: ViewDataBinding?, item: Any, position: Int
    ) {
        binding as AdapterPsdBinding
        item as String
        // Both views are hidden, but the cell keeps its click listener, so a blank cell still
        // calls onItemClick with an empty string.
        if (TextUtils.isEmpty(item)) {
            binding.imageView.visibility = View.GONE
            binding.textView.visibility = View.GONE
        } else {
            if (item == "delete") {
                binding.imageView.visibility = View.VISIBLE
                binding.textView.visibility = View.GONE
            } else {
                binding.imageView.visibility = View.GONE
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = item
            }
        }

        binding.frameLayout.setOnClickListener {
            lister.onItemClick(item)
        }
    }


    interface PsdListener {
        fun onItemClick(psd: String)
    }


}
