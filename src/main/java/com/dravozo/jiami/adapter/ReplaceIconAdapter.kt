/*
 * Shows Icons entries as an icon and a name, drawing a highlight background behind the icon at
 * selectedPosition and a transparent one elsewhere. Clicks go to a ReplaceIconClickListener built
 * with this adapter and the row position. The three-argument bind lets a caller refresh only the
 * highlight by notifying a row with payload 0.
 */
package com.dravozo.jiami.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ReplaceIconClickListener
import com.dravozo.jiami.R
import com.dravozo.jiami.bean.Icons

class ReplaceIconAdapter(
        val context: Context,
        private val iconList: MutableList<Icons>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var selectedPosition: Int = 0 // 记录当前选中的位置

    override fun getItemCount(): Int {
        return iconList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.list_icon, parent, false)
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return CustomViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val customHolder = holder as CustomViewHolder
        customHolder.iconView.setImageResource(iconList[position].iconResourceIds)
        customHolder.nameView.text = iconList[position].name

        // Check if the current item is selected and update its background accordingly
        if (position == selectedPosition) {
            customHolder.iconView.setBackgroundResource(R.drawable.bq_icon_bg)
        } else {
            customHolder.iconView.setBackgroundColor(Color.TRANSPARENT)
        }

        // Set a click listener for each item
        customHolder.itemView.setOnClickListener(ReplaceIconClickListener(this, position))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val customHolder = holder as CustomViewHolder
        // Only a first payload equal to the Int 0 takes the short path, which resets the
        // background and leaves the icon, name and click listener as they were; an empty list or
        // any other payload falls through to super, which runs the full bind.
        if(payloads.isNotEmpty()&&payloads[0] is Int&&payloads[0]== 0) {
            if (position == selectedPosition) {
                customHolder.iconView.setBackgroundResource(R.drawable.bq_icon_bg)
            } else {
                customHolder.iconView.setBackgroundColor(Color.TRANSPARENT)
            }
        }else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }





    class CustomViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val iconView: ImageView = rootView.findViewById(R.id.iconView)!!
        val nameView: TextView = rootView.findViewById(R.id.nameView)!!
    }


}
