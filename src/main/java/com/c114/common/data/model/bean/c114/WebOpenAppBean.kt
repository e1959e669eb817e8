/*
 * Holds mutable open_type and id; defaults allow a no-argument constructor.
 */
package com.c114.common.data.model.bean.c114

data class WebOpenAppBean(
    var open_type: Int=0,
    var id: String="",
)
