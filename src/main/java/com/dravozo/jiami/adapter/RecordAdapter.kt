/*
 * Lists RecordEntity rows with a title and a URL, a selection marker that shows only in edit mode,
 * and a day header that appears only on the first row of each day. The header is decided by
 * formatting the times of this row and the previous row as yyyy-MM-dd strings, so it relies on the
 * list keeping rows of the same day next to each other.
 */
package com.dravozo.jiami.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.data.entity.RecordEntity
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.dravozo.jiami.R
import com.dravozo.jiami.databinding.AdapterRecordBinding
import java.text.SimpleDateFormat
import java.util.Date

class RecordAdapter(
        val context: Context,
        private val list: MutableList<RecordEntity>,
        @JvmField val lister: RecordListener
) : BaseRecycleAdapter(context, list) {

    /**
     * Read only inside bindItem, so after it changes, rows must be rebound before the selection
     * markers appear or hide.
     */
    @JvmField
    var editMode: Boolean = false

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.adapter_record
    }

    override fun bindItem(
            binding: ViewDataBinding?, item: Any, position: Int
    ) {
        binding as AdapterRecordBinding
        item as RecordEntity
        if (editMode) {
            binding.recordSelect.visibility = View.VISIBLE
        } else {
            binding.recordSelect.visibility = View.GONE
        }
        binding.recordSelect.isSelected = item.selected
        binding.recordTitle.text = item.title.let { if (it.isNullOrEmpty()) "" else it }
        binding.recordUrl.text = item.url.let { if (it.isNullOrEmpty()) "" else it }
        // A time of zero or less hides the header, and a positive time on the first row always
        // shows it.
        if (item.time > 0) {
            if (position <= 0) {
                binding.recordDate.visibility = View.VISIBLE
                val date = Date(item.time.toLong())
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                binding.recordDate.text = simpleDateFormat.format(date)
            } else {
                // Two times on the same calendar day in the default time zone give equal strings
                // and hide the header; a change of day between neighbouring rows shows it.
                val previousTime = list[position - 1].time
                val currentTime = list[position].time

                val previousDate = Date(previousTime.toLong())
                val previousFormat = SimpleDateFormat("yyyy-MM-dd")
                val previousDay = previousFormat.format(previousDate)

                val currentDate = Date(currentTime.toLong())
                val currentFormat = SimpleDateFormat("yyyy-MM-dd")
                val currentDay = currentFormat.format(currentDate)
                if (previousDay == currentDay) {
                    binding.recordDate.visibility = View.GONE
                } else {
                    binding.recordDate.visibility = View.VISIBLE
                    val date = Date(item.time.toLong())
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    binding.recordDate.text = simpleDateFormat.format(date)
                }
            }
        } else {
            binding.recordDate.visibility = View.GONE
        }
        binding.recordRow.setOnClickListener {
            lister.onItemClick(position)
        }
    }


    interface RecordListener {
        fun onItemClick(position: Int)
    }


}
