package com.dravozo.jiami.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.RecordDao
import app.data.entity.RecordEntity
import com.dravozo.jiami.MyApplication

/**
 * At version 1 with destructive fallback, raising the version without a migration drops every
 * stored record.
 */
@Database(entities = [RecordEntity::class], version = 1, exportSchema = false)
abstract class MyRoomDatabase : RoomDatabase() {

    abstract fun recordDao(): RecordDao

    companion object {
        @Volatile
        private var INSTANCE: MyRoomDatabase? = null

        // 对外暴露的单例入口
        fun getInstance(): MyRoomDatabase {
            // Once the instance is set, the fast path returns it without locking. @Volatile makes
            // a write from another thread visible here. Inside the lock it is checked again, so a
            // thread that waited there takes the instance built meanwhile.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    MyApplication.getContext(),
                    MyRoomDatabase::class.java,
                    "record_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
