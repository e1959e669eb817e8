/*
 * Pairs two lists that both hold items of the same type T.
 */
package com.c114.common.data.model.bean.c114

data class ZipOnlyTypeResponse<T>(
    var data1: List<T>, var data2: List<T>,
)
