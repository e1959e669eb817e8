/*
 * Exposes the news and forum tab lists as two separate Flows from TabDao and forwards inserts and
 * updates.
 */
package com.c114.common.data.room.repository

import com.c114.common.data.room.dao.TabDao
import com.c114.common.data.room.entiy.TabEntity
import kotlinx.coroutines.flow.Flow

class TabRepository (private val tabDao: TabDao){

    /**
     * Both Flows are obtained when the repository is built.
     */
    val tabNews: Flow<List<TabEntity>> = tabDao.newsTab()

    val tabForum: Flow<List<TabEntity>> = tabDao.forumTab()

    suspend fun insert(tabEntity: TabEntity) = tabDao.insert(tabEntity)

    suspend fun update(tabEntity: TabEntity) = tabDao.update(tabEntity)
}
