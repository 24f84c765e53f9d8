/*
 * Mutable holder pairing an integer resource id with a name string.
 */
package com.dravozo.jiami.bean

class VipBean(
    var resId: Int,
    var name: String,
)
