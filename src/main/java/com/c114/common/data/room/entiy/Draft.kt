/*
 * Room row for the draft table; fields are var so a loaded draft can be edited in place.
 */
package com.c114.common.data.room.entiy

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "draft")//定义表名
class Draft (
    @PrimaryKey(autoGenerate = true) val id : Int,
    var title: String,
    var content : String,
    var s_date: String,
)
