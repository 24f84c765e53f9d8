package com.dravozo.jiami.util

import com.svkj.lib_dravenex.bean.MemberBean

/**
 * Orders the member plans for the VIP page: the highest member type first ("4", then "3", then
 * "1"), which is the order of the discount types 0, 1 and 2.
 */
object MemberSorter {
    @JvmStatic
    fun sort(members: MutableList<MemberBean>) {
        // A null or non-numeric type counts as 0, so it sorts below every positive type.
        members.sortByDescending { it.memberType?.toIntOrNull() ?: 0 }
    }
}
