package app.callbacks

import android.util.Log
import com.svkj.lib_dravenex.bean.MemberBean
import net.ResultListener
import com.dravozo.jiami.ui.VipActivity
import com.dravozo.jiami.util.MemberSorter

class VipMemberListCallback(private val activity: VipActivity): ResultListener {

    override fun onSuccess(data: Any) {
        val memberList  = ArrayList<MemberBean>()
        // Members with type "5" are left out.
        val members = data as List<MemberBean>

        for (member in members) {
            // 过滤掉会员类型为 5 的套餐
            if (member.memberType != "5") {
                memberList.add(member)
            }
        }

        val adapter = activity.packageAdapter
        if (adapter != null) {
            // 清空并添加会员列表
            adapter.members.clear()
            adapter.members.addAll(memberList)

            // 排序、设置默认选中
            MemberSorter.sort(adapter.members)
            // Every type "4" entry is selected while no position is pending, so with several the
            // last one wins. The indices are those of the sorted adapter.members, as shown.
            for (i in adapter.members.indices) {
                if (adapter.members[i].memberType == "4" && 
                    adapter.pendingPosition == -1) {
                    
                    adapter.selectedPosition = i
                    adapter.selectedMember = adapter.members[i]
                }
            }
            // Refreshes only the first memberList.size rows.
            adapter.notifyItemRangeChanged(0, memberList.size)
        }
    }

    override fun onError(code: String?, message: String?, data: String?) {
        Log.d("vipdebug", "onError: ")
    }

}
