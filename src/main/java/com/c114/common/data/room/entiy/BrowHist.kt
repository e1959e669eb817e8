/*
 * Room row for the browHist table, one per viewed item, with its type, link, image and date.
 */
package com.c114.common.data.room.entiy

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "browHist")//定义表名
class BrowHist (
    @PrimaryKey(autoGenerate = true) val id : Int,
    val type: String,
    val title: String,
    val brow_id : String,
    val link_url : String,
    val img: String,
    val date: String,
)
