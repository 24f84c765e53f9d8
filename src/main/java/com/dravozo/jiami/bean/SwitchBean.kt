/*
 * Serializable pair of a position and a type, both defaulting to zero.
 */
package com.dravozo.jiami.bean

import java.io.Serializable

class SwitchBean(
    var position: Int = 0,
    var type: Int = 0,
) : Serializable
