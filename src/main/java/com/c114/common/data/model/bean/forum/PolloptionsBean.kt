/*
 * Holds one poll option's id, text, percentage and vote count, all as strings.
 */
package com.c114.common.data.model.bean.forum

data class PolloptionsBean
    (var polloptionid: String = "", var polloption: String = ""
     , var percent: String = "", var votes: String = "")
