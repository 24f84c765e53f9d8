/*
 * Pairs a read-only integer resource id with its display name.
 */
package com.dravozo.jiami.bean

class Icons(
    val iconResourceIds: Int,
    val name: String,
)
