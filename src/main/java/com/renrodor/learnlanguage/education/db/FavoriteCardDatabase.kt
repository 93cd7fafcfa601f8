package com.renrodor.learnlanguage.education.db

import K0.o_2
import K0.u_2

import app.education.repository.CustomCardDao
import app.education.repository.FavoriteDao
import app.education.repository.ProgressCategoryDao

import android.content.Context

abstract class FavoriteCardDatabase : u_2() {
    abstract fun getCardDao(): FavoriteDao

    abstract fun getFavoriteDao(): CustomCardDao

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
                // The application context is passed so the process-wide instance never holds an
                // Activity.
                val instance = o_2.a(
                    context.applicationContext,
                    FavoriteCardDatabase::class.java,
                    "flash_card_favorite_database"
                ).e()
                    .d() as FavoriteCardDatabase
                INSTANCE = instance
                instance
            }
        }
    }
}
