/*
 * Declares app-wide top-level objects: a coroutine scope, a Room database built from it,
 * repositories over that database's DAOs, view models read from AppCommon, and per-category
 * ReadState caches. Each lazy value is created on first access and reused after that, so the
 * database opens once and every repository shares it.
 */
@file:JvmName("AppCommonKt")

package com.c114.common.base

import com.c114.common.data.repository.local.ReadCache
import com.c114.common.data.room.database.TabRoomDatabase
import com.c114.common.data.room.repository.BrowHistRepository
import com.c114.common.data.room.repository.DraftRepository
import com.c114.common.data.room.repository.EditImgRepository
import com.c114.common.data.room.repository.TabRepository
import com.c114.common.data.room.repository.TrappedRepository
import com.c114.common.util.ReadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import me.hgj.jetpackmvvm.base.appContext

var search_result_index: Int = 0
/**
 * SupervisorJob stops one failing child from cancelling the others, and with no dispatcher given,
 * launches run on Dispatchers.Default.
 */
val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob())
val tabDataBase by lazy { TabRoomDatabase.getDatabase(appContext, applicationScope) }
/**
 * The instance is captured on first read, so a later reassignment of
 * AppCommon.appViewModelInstance is not seen here.
 */
val appViewModel by lazy { AppCommon.appViewModelInstance }
val eventViewModel by lazy { AppCommon.eventViewModelInstance }
val tabRepository by lazy { TabRepository(tabDataBase.tabDao()) }
val trappedRepository by lazy { TrappedRepository(tabDataBase.trappedDao()) }
val browHistRepository by lazy { BrowHistRepository(tabDataBase.browDao()) }
val draftRepository by lazy { DraftRepository(tabDataBase.draftDao()) }
val editImgRepository by lazy { EditImgRepository(tabDataBase.editImgDao()) }
/**
 * The type is nullable, so callers must null-check it.
 */
val newsReadState: ReadState? by lazy { ReadCache.readState("news") }
val newsCommonZanState: ReadState? by lazy { ReadCache.readState("news_zan") }
val dvbcnRead: ReadState? by lazy { ReadCache.readState("dvbcn") }
val questRead: ReadState? by lazy { ReadCache.readState("quest_list") }
val forumRead: ReadState? by lazy { ReadCache.readState("forum") }
val forumReplyZan: ReadState? by lazy { ReadCache.readState("foru_reply_zan") }
val forumMainZan: ReadState? by lazy { ReadCache.readState("foru_reply_zan") }
val questReplyZan: ReadState? by lazy { ReadCache.readState("quest_reply_zan") }
