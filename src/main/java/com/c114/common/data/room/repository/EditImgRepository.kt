/*
 * Forwards image-attachment queries and deletes to EditImgDao, selecting rows by s_date and, for
 * single deletes, by aid too.
 */
package com.c114.common.data.room.repository

import com.c114.common.data.room.dao.EditImgDao
import com.c114.common.data.room.entiy.EditImg

class EditImgRepository (private val editImgDao: EditImgDao){

    suspend fun getListImage(s_date:String) = editImgDao.editImg(s_date)

    suspend fun insert(editImg: EditImg) = editImgDao.insert(editImg)

    suspend fun delete(s_date:String,aid:String) = editImgDao.deleteImgDate(s_date,aid)

    /**
     * Unlike delete, this matches on s_date alone.
     */
    suspend fun deleteList(s_date:String) = editImgDao.deleteImgDateList(s_date)
}
