/*
 * Defines a Room database with one table of onboarding screen items and reads their list fields
 * through OnBoardingScreenConverters. It is built on first use and then shared across the process.
 */
package com.norvivel.tara.appUtilities.dataBase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.norvivel.tara.data.config.OnBoardingItemDto
import com.norvivel.tara.data.config.OnBoardingScreenDao

@Database(
    entities = [OnBoardingItemDto::class],
    version = 125,
    exportSchema = false
)
@TypeConverters(OnBoardingScreenConverters::class)
abstract class OnBoardScreenDatabase : RoomDatabase() {
    abstract fun onBoardingScreenDao(): OnBoardingScreenDao

    companion object {
        @Volatile
        var INSTANCE: OnBoardScreenDatabase? = null

        /**
         * The volatile read skips the lock once the instance exists, and the second check inside
         * the lock stops two threads from both building it.
         */
        fun getInstance(context: Context): OnBoardScreenDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, OnBoardScreenDatabase::class.java, "taraOnBoard.db")
                .build().also { INSTANCE = it }
        }
    }
}
