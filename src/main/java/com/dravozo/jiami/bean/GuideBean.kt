/*
 * Wraps a single mutable integer resource id in a holder class.
 */
package com.dravozo.jiami.bean

class GuideBean(
    var resId: Int,
)
