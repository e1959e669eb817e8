/*
 * Mutable label text plus its selected flag, both read by the adapter at bind time.
 */
package com.c114.common.ui.report.bean

/**
 * 按钮标签是否选中
 */
class SelectBean(
) {
    var isSelect: Boolean = false
    var item_b = ""
}
