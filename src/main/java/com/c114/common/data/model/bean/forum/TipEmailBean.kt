/*
 * Holds mail-sending settings as strings: server host and port, sender, passwords and recipient
 * address.
 */
package com.c114.common.data.model.bean.forum

data class TipEmailBean(
    var host: String = "",
    var port: String = "",
    var name: String = "",
    var fromaddress: String = "",
    var password: String = "",
    var password_lock: String = "",
    var password_unlock: String = "",
    var toaddress: String = ""
)
