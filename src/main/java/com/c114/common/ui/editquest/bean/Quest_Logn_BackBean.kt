/*
 * Pairs a status string with a nested InfoBean, and each instance gets its own fresh InfoBean by
 * default.
 */
package com.c114.common.ui.editquest.bean

data class Quest_Logn_BackBean(
                               var status:String ="",
                               var info: InfoBean = InfoBean()


) {
}
