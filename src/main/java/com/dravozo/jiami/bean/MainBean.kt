/*
 * Mutable holder grouping a description, an integer resource id and a URL.
 */
package com.dravozo.jiami.bean

class MainBean(
    var des: String,
    var resId: Int,
    var url: String,
)
