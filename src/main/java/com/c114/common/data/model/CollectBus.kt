/*
 * Carries a content id, whether it is collected, and its content kind.
 */
package com.c114.common.data.model

import com.c114.common.data.enums.CollectType

class CollectBus(
    var id: Int,
    var collect: Boolean,
    var type: CollectType
)
