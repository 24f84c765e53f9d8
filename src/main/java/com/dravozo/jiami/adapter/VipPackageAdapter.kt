/*
 * Shows membership plans from members as cards sized to a third of the screen width, each with a
 * name, a current price and a struck-through original price. Prices are stored in hundredths and
 * divided by 100, and one plan type, chosen by the discount type read from ConfigStore on each
 * bind, is shown 3 lower. A tap records selectedPosition and selectedMember and calls
 * selectPosition. That method moves pendingPosition and notifies the old and new rows with payload
 * 200, which reaches the three-argument bind, and that bind only updates the card's selected
 * state.
 */
package com.dravozo.jiami.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.helper.ConfigStore
import com.svkj.lib_dravenex.bean.MemberBean
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.ListitemVipPackage1Binding
import common.util.AppUtils
import dravenex.core.util.Logger
import java.text.DecimalFormat

class VipPackageAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on tap, but the highlight and the selected state are driven by pendingPosition.
     */
    var selectedPosition: Int = 0


    @JvmField
    var selectedMember: MemberBean? = null

    /**
     * Discount type of the tapped plan, as VipPackageClickListener sets it: 0 for "4", 1 for "3",
     * 2 for "1"; -1 until a plan is tapped there.
     */
    @JvmField
    var selectedType: Int = -1
    /**
     * Filled by callers, who must notify the adapter themselves because nothing in this adapter
     * changes the list.
     */
    val members = mutableListOf<MemberBean>()
    /**
     * Shows up to two decimals with trailing zeros dropped, so 39.9 shows as "39.9" and 30.0 as
     * "30".
     */
    private val priceFormat = DecimalFormat("0.##")

    /**
     * Passing -1 clears the highlight, and passing the current position notifies that row twice.
     */
    fun selectPosition(position: Int) {
        if (pendingPosition != -1) {
            notifyItemChanged(pendingPosition, 200)
        }
        pendingPosition = position
        if (pendingPosition != -1) {
            notifyItemChanged(pendingPosition,200)
        }
    }

    override fun getItemCount(): Int {
        return members.size
    }

    var pendingPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ListitemVipPackage1Binding>(
            LayoutInflater.from(context),
            R.layout.listitem_vip_package_1, parent, false
        )
        val layoutParams = binding.frameLayout.layoutParams
        // For example, a 1080 px screen with dp2px(20f) returning 60 gives (1080 − 60) / 3 = 340
        // px, truncated by integer division.
        layoutParams.width = (AppUtils.getScreenWidth(context) - AppUtils.dp2px(context, 20f)) / 3
        layoutParams.height = AppUtils.dp2px(context, 135f)
        binding.frameLayout.layoutParams = layoutParams
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val customHolder = holder as CustomViewHolder
        val item = members[position]
        customHolder.itemLayout.isSelected = (position == pendingPosition)

        val originalPrice = priceFormat.format(AppUtils.div(item.originalPrice, 100.0))
        // For example, with discount type 0, a plan whose memberType is "4" and whose todayPrice
        // is 2990 shows 29.9 − 3 = 26.9, while other plans and any unlisted discount type show the
        // plain price.
        val price = when (ConfigStore.getDiscountType(context)) {
            0 -> {
                if (item.memberType == "4") {
                    priceFormat.format(AppUtils.div(item.todayPrice, 100.0) - 3)
                } else {
                    priceFormat.format(AppUtils.div(item.todayPrice, 100.0))
                }
            }

            1 -> {
                if (item.memberType == "3") {
                    priceFormat.format(AppUtils.div(item.todayPrice, 100.0) - 3)
                } else {
                    priceFormat.format(AppUtils.div(item.todayPrice, 100.0))
                }
            }

            2 -> {
                if (item.memberType == "1") {
                    priceFormat.format(AppUtils.div(item.todayPrice, 100.0) - 3)
                } else {
                    priceFormat.format(AppUtils.div(item.todayPrice, 100.0))
                }
            }

            else -> {
                priceFormat.format(AppUtils.div(item.todayPrice, 100.0))
            }
        }

        Logger.log(price, originalPrice)
        customHolder.priceView.text = "￥" + price
        customHolder.originalPriceView.text = "￥" + originalPrice
        customHolder.nameView.text = item.memberName
        // 设置中心线
        customHolder.originalPriceView.paintFlags  =
            customHolder.originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        if (pendingPosition == position) {
            customHolder.backgroundView.setBackgroundResource(R.drawable.vip_item_select_bg)
        } else {
            customHolder.backgroundView.setBackgroundResource(R.drawable.vip_item_bg)
        }
        // The listener captures the position and item of this bind, so they hold until the row is
        // rebound.
        customHolder.itemView.setOnClickListener {
            selectedPosition = position
            selectedMember = item
            selectPosition(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val customHolder = holder as CustomViewHolder
        // A non-empty payload list whose first entry is not an Int leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] is Int) {
                customHolder.itemLayout.isSelected = (position == pendingPosition)
            }
        }

    }

    /**
     * itemLayout and backgroundView point to the same view, the card (v_item). The binding's
     * tvPrice is the tv_price view and its tvOriginal the tv_original view.
     */
    class CustomViewHolder(
        private val binding: ListitemVipPackage1Binding
    ) : RecyclerView.ViewHolder(binding.root) {
        val itemLayout = binding.vItem
        val nameView = binding.tvName
        @JvmField
        val priceView = binding.tvPrice
        val originalPriceView: TextView = binding.tvOriginal
        val backgroundView = binding.vItem
    }

}
