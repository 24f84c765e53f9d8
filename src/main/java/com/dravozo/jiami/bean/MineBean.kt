/*
 * Mutable holder pairing a name string with an integer resource id.
 */
package com.dravozo.jiami.bean

class MineBean(
    var name: String,
    var resId: Int,
)
