package com.renrodor.learnlanguage.education.db

import androidx.room.Room
import androidx.room.RoomDatabase

import app.education.repository.CustomCardDao
import app.education.repository.FavoriteDao
import app.education.repository.ProgressCategoryDao

import android.content.Context

abstract class FavoriteCardDatabase : RoomDatabase() {
    abstract fun getFavoriteDao(): FavoriteDao

    abstract fun getCustomCardDao(): CustomCardDao

    abstract fun getCategoryDao(): ProgressCategoryDao

    companion object {
        /**
         * Volatile makes the instance written by one thread visible to readers on other threads.
         */
        @Volatile
        private var INSTANCE: FavoriteCardDatabase? = null

        fun getDatabase(context: Context): FavoriteCardDatabase {
            // Once set, the cached instance is returned without taking the lock.
            return INSTANCE ?: synchronized(this) {
                // A thread that waited for the lock takes the instance built meanwhile. The
                // application context is passed so the process-wide instance never holds an
                // Activity.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    FavoriteCardDatabase::class.java,
                    "flash_card_favorite_database"
                ).fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
