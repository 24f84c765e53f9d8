/*
 * Fills VipRenewalActivity with the member plans sent by the server and shows the prices of the
 * first plan whose memberType is "5". The activity's list is replaced and each entry is logged.
 * The chosen member may be null, and errors are only logged.
 */
package app.login

import android.graphics.Paint
import android.util.Log
import common.util.AppUtils
import com.svkj.lib_dravenex.bean.MemberBean
import com.dravozo.jiami.vip.VipRenewalActivity
import net.ResultListener

class VipRenewalMembersCallback(val activity: VipRenewalActivity) : ResultListener {
    override fun onSuccess(`object`: Any) {
        val members = `object` as List<MemberBean>
        activity.memberList.clear()
        activity.memberList.addAll(members)
        activity.memberList.forEach {
            Log.d("zyz", "onSuccess: $it")
        }
        activity.member = activity.memberList.find {
            it.memberType == "5"
        }.apply {
            Log.d("zyz", ": $this")
        }
        // Both prices go through AppUtils.div with 100.0; with no matching member each falls back
        // to 0.
        val todayPrice: Number = activity.member?.let { AppUtils.div(it.todayPrice, 100.0) } ?: 0
        val originalPrice: Number = activity.member?.let { AppUtils.div(it.originalPrice, 100.0) } ?: 0
        activity.binding.tvPrice.text = todayPrice.toString()
        activity.binding.tvOriginalPrice.text = "原价${originalPrice}元"
        // Strike-through is added to the paint's other flags.
        activity.binding.tvOriginalPrice.paint.flags = activity.binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // Underscores in bottomCopy become line breaks, so "a_b" shows on two lines. With no
        // member the text is set to null.
        activity.binding.tvBottomCopy.text = activity.member?.bottomCopy?.replace("_", "\n")
    }

    override fun onError(code: String?, message: String?, data: String?) {
        Log.d("lzy", "onError: $message")
    }
}
