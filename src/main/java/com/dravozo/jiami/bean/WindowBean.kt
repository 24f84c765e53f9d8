/*
 * Holds one web window's URL, title, timestamp, bitmap and fragment, and sorts newer times first.
 */
package com.dravozo.jiami.bean

import android.graphics.Bitmap
import com.dravozo.jiami.ui.TheWebFragment
import java.io.Serializable

class WindowBean : Serializable, Comparable<WindowBean> {
    var url: String? = null
    var title: String? = null

    /**
     * 时间越新越排在上面
     */
    var time: Long = 0

    var bitmap: Bitmap? = null

    var fragment: TheWebFragment? = null

    override fun compareTo(o: WindowBean): Int {
        // The operands are reversed, so time 200 sorts ahead of 100.
        return o.time.compareTo(time)
    }
}
