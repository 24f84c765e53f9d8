/*
 * Binds WindowBean entries into fixed-size cards that show a title and a bitmap, recomputing the
 * card height from the screen width on every bind. Taps on the close view and on the cover go to
 * the CardListener, along with the position the card was bound at.
 */
package com.dravozo.jiami.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dravozo.jiami.MyApplication
import com.dravozo.jiami.R
import com.dravozo.jiami.bean.WindowBean
import com.dravozo.jiami.databinding.AdapterCardBinding
import common.util.AppUtils

class CardAdapter(
    val context: Context,
    private val list: MutableList<WindowBean>,
    @JvmField val lister: CardListener
) : BaseRecycleAdapter(context, list) {


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.adapter_card
    }

    override fun bindItem(
        binding: ViewDataBinding?, item: Any, position: Int
    ) {
        binding as AdapterCardBinding
        item as WindowBean
        val layoutParams = binding.cardView.layoutParams as RecyclerView.LayoutParams
        // two columns, height is 4/3 of the column width
        val cardHeight = ((AppUtils.getScreenWidth(MyApplication.getContext()) - AppUtils.dp2px(MyApplication.getContext(),30f))/2f*4)/3f
        // For example, with a 1080 px screen and dp2px(30f) returning 90, each column is (1080 −
        // 90) / 2 = 495 and the card is 495 × 4 / 3 = 660 px tall after toInt().
        layoutParams.height= cardHeight.toInt()
        layoutParams.topMargin=AppUtils.dp2px(MyApplication.getContext(),10f)
        binding.cardTitle.text = item.title.toString()
        binding.cardCover.setImageBitmap(item.bitmap)
        binding.cardClose.setOnClickListener {
            lister.onImageClick(position)
        }
        binding.cardCover.setOnClickListener {
            lister.onItemClick(position)
        }

    }


    interface CardListener {
        fun onItemClick(position: Int)
        fun onImageClick(position: Int)
    }


}
