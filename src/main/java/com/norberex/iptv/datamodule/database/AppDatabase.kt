/*
 * Declares the Room database over four entity tables and hands out one shared instance per
 * process. getInstance builds it lazily through buildDatabase, and the DAO accessors are then
 * called on that instance. A schema version change with no migration is handled by dropping and
 * recreating the tables.
 */
package com.norberex.iptv.datamodule.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.norberex.iptv.datamodule.database.modules.category.CategoryDao
import com.norberex.iptv.datamodule.database.modules.category.CategoryEntity
import com.norberex.iptv.datamodule.database.modules.epg.EpgDao
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmDao
import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmEntity
import com.norberex.iptv.datamodule.database.modules.language.LanguageDao
import com.norberex.iptv.datamodule.database.modules.language.LanguageEntity
import com.norberex.iptv.datamodule.database.utils.DatabaseConstants

@Database(
    entities = [
        CategoryEntity::class,
        EpgEntity::class,
        EcmEntity::class,
        LanguageEntity::class,
    ],
    version = DatabaseConstants.DATABASE_VERSION, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao
    abstract fun ecmDao(): EcmDao
    abstract fun epgDao(): EpgDao
    abstract fun languageDao(): LanguageDao
    companion object {
        /**
         * Volatile lets the unsynchronized first read in getInstance see an instance written by
         * another thread.
         */
        @Volatile
        private var instance: AppDatabase? = null

        // Double-checked locking so the database is built only once
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // The second null check covers a thread that waited on the lock while another
                // thread built the instance.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // fallbackToDestructiveMigration means that opening the database after a version bump
            // with no migration deletes all stored rows.
            return Room.databaseBuilder(context, AppDatabase::class.java, DatabaseConstants.DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .build()
        }
    }
}
