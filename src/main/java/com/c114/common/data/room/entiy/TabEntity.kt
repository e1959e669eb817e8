/*
 * Room row for tab_table; the id and tab properties are stored as columns index2 and type, which
 * queries must name.
 */
package com.c114.common.data.room.entiy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tab_table")//定义表名
class TabEntity (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "index2") val id : Int,
    @ColumnInfo(name = "type") val tab: String,
    val selectTab: String,
    val unSelectTab: String,
)
