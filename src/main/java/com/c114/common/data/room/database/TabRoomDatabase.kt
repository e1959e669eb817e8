/*
 * Builds one process-wide Room database for tabs, drafts, draft images, browsing history and
 * trappedId rows, and exposes a DAO for each. getDatabase builds it under a lock, registers the 2
 * to 3 and 3 to 4 migrations, and adds a callback. When the file is first created, that callback
 * launches a coroutine in the caller's scope. The coroutine seeds a news row and a forum row into
 * tab_table if the table is empty. The scope must allow blocking database work, because seeding
 * calls selectAll.
 */
package com.c114.common.data.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.c114.common.data.room.TabType
import com.c114.common.data.room.dao.BrowHistDao
import com.c114.common.data.room.dao.DraftDao
import com.c114.common.data.room.dao.EditImgDao
import com.c114.common.data.room.dao.TabDao
import com.c114.common.data.room.dao.TrappedDao
import com.c114.common.data.room.entiy.BrowHist
import com.c114.common.data.room.entiy.Draft
import com.c114.common.data.room.entiy.EditImg
import com.c114.common.data.room.entiy.TabEntity
import com.c114.common.data.room.entiy.TrappedEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Raising version requires a Migration for every old version in use; 2 to 3 and 3 to 4 are
 * registered.
 */
@Database(
    entities = [TabEntity::class,
        Draft::class,
        EditImg::class,
        BrowHist::class,
        TrappedEntity::class], version = 4, exportSchema = false
)
/**
 * Room generates this class's implementation; each abstract method returns that DAO bound to this
 * database.
 */
abstract class TabRoomDatabase : RoomDatabase() {
    abstract fun tabDao(): TabDao
    abstract fun draftDao(): DraftDao
    abstract fun editImgDao(): EditImgDao
    abstract fun browDao(): BrowHistDao
    abstract fun trappedDao(): TrappedDao

    private class TabDataBaseCallback(
        private val scope: CoroutineScope
    ) : Callback() {

        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // If INSTANCE is still null at this point, the default tabs are not seeded.
            INSTANCE?.let { database ->
                scope.launch {
                    populateDatabase(database.tabDao())
                }
            }
        }

        suspend fun populateDatabase(tabDao: TabDao) {
            // Seed the default tabs only when the table is empty.
            val allTabs = tabDao.selectAll()
            if (allTabs.isNotEmpty()) return
            // Each row's type comes from TabType, which the newsTab and forumTab queries match by
            // literal string.
            val newsTab = TabEntity(1,
                TabType.TAB_NEWS,
                "首页,运营,广电,专题, 6G ,光通信,量子,卫星,低空, IoT ,滚动",
                "AI,市场,设备,Eng")
            tabDao.insert(newsTab)
            val forumTab = TabEntity(2,
                TabType.TAB_FORUM,
                "关注,首页,热帖,运营,设备,技术,职场,问答,新帖",
                "工程,无线,原理,考试,下载,招聘,步行街,事务")
            tabDao.insert(forumTab)

        }
    }

    companion object {
        /**
         * A value written inside the lock becomes visible to the unlocked read in getDatabase.
         */
        @Volatile
        private var INSTANCE: TabRoomDatabase? = null
        /**
         * Returns the cached instance when it is set; otherwise builds and caches it under the
         * companion's lock. The application context is used so the singleton holds no activity.
         */
        fun getDatabase(context: Context, scope: CoroutineScope): TabRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                val DATABASE_NAME: String = "tab_database3"
                val databaseBuilder = Room.databaseBuilder(
                    context.applicationContext,
                    TabRoomDatabase::class.java,
                    DATABASE_NAME
                )
                    .addCallback(TabDataBaseCallback(scope))
                    .addMigrations(object : Migration(2, 3) {
                        // Runs when a version 2 database is opened by this version 4 code, and the
                        // 3 to 4 step follows it.
                        override fun migrate(database: SupportSQLiteDatabase) {
                            // Column types and NOT NULL flags must match the Draft and EditImg
                            // entities exactly, or Room's schema check fails after the migration.
                            database.execSQL("CREATE TABLE IF NOT EXISTS `draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL,`s_date` TEXT NOT NULL  )")
                            database.execSQL("CREATE TABLE IF NOT EXISTS `editImg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aid` TEXT NOT NULL, `attachment` TEXT NOT NULL, `s_date` TEXT NOT NULL )")
                        }
                    })
                    .addMigrations(object : Migration(3, 4) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            // Same rule as above: types and nullability match BrowHist and
                            // TrappedEntity; IF NOT EXISTS keeps a table that 3 already had.
                            database.execSQL("CREATE TABLE IF NOT EXISTS `browHist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `brow_id` TEXT NOT NULL, `link_url` TEXT NOT NULL, `img` TEXT NOT NULL, `date` TEXT NOT NULL)")
                            database.execSQL("CREATE TABLE IF NOT EXISTS `trappedId` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `source` TEXT NOT NULL, `trappedId` TEXT NOT NULL, `title` TEXT NOT NULL)")
                        }
                    })
                // build does not open the file; onCreate fires on the first database access, by
                // which time INSTANCE is set below.
                val db = databaseBuilder
                    .build()
                // Caching before returning lets later calls and the onCreate callback reach this
                // instance.
                INSTANCE = db

                db
            }
        }
    }

}
