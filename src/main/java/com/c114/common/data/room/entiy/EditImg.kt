/*
 * Room row for the editImg table, linking one attachment to an aid and an s_date value.
 */
package com.c114.common.data.room.entiy

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "editImg")//定义表名
class EditImg (
    @PrimaryKey(autoGenerate = true) val id : Int,
    val aid: String,
    val attachment: String,
    val s_date: String,

    )
