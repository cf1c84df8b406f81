/*
 * Owns the one RoomBase database, kept in a fixed folder on external storage. init must run first:
 * it creates the folder and stores the Application. The database is built lazily on the first read
 * of db or getDb(), so reading it before init throws the lateinit exception. Queries may run on
 * the main thread, and migrations upgrade old schemas by adding columns.
 */
package com.rensalia.wayouji.room.base

import android.app.Application
import android.os.Environment

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import java.io.File

object DbManager {
    /**
     * The path ends with a separator, so DB_NAME can append the file name directly, giving
     * <external root>/Android/data/com.rensalia.wayouji/files/User/user.db.
     */
    private var DB_PATH = (Environment.getExternalStorageDirectory().absolutePath + "/Android/data"
            + File.separator + "com.rensalia.wayouji"
            + File.separator + "files/User" + File.separator)
    /**
     * Room opens this absolute path as the database file. A change counts only if it is made
     * before db is first read.
     */
    var DB_NAME = DB_PATH + "user.db"
    private lateinit var application: Application
    fun getDb() = db
    /**
     * The JVM name db() keeps this getter from clashing with getDb() above.
     */
    @get:JvmName("db")
    val db: RoomBase by lazy {
        // A database at version 1 runs the three migrations in order. A version change with no
        // migration path deletes and recreates the database, losing its data.
        Room.databaseBuilder(
            application.applicationContext,
            RoomBase::class.java,
            DB_NAME,
        )
            .addCallback(CreatedCallBack)
            .addMigrations(
                MIGRATION_1_2,
                Migration_2_3,
                Migration_3_4
            )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    fun init(application: Application) {
        val file = File(DB_PATH)
        if (!file.exists()) {
            // The result of mkdirs is not checked.
            file.mkdirs()
        }
        this.application = application
    }


    private object CreatedCallBack : RoomDatabase.Callback() {
        /**
         * Does nothing when the database is first created.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {}
    }

    private object MIGRATION_1_2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows that already exist get null in each new column.
            database.execSQL("alter table 'servo' add 'gameId' TEXT")
            database.execSQL("alter table 'servo' add 'gameName' TEXT")
            database.execSQL("alter table 'servo' add 'ewuDailyMaxPost' INTEGER")
        }

    }

    private object Migration_2_3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing users get null coin and dou until they are written again.
            database.execSQL("alter table 'user' add 'coin' INTEGER")
            database.execSQL("alter table 'user' add 'dou' INTEGER")
        }
    }

    private object Migration_3_4 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Adds the vip column, again null for rows that already exist.
            database.execSQL("ALTER TABLE 'user' ADD 'vip' INTEGER")
        }
    }

}
