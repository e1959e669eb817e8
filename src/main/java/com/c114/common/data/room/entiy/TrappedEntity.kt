/*
 * Room row for the trappedId table, recording a content id with its type, source and title.
 */
package com.c114.common.data.room.entiy

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "trappedId")//定义表名
class TrappedEntity (
    @PrimaryKey(autoGenerate = true) val id : Int,
    val type: String,//类型
    val source: String,//来源
    val trappedId: String,//内容id
    val title: String,
)
