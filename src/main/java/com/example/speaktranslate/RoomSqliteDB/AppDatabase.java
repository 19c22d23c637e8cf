/*
 * Declares the Room database that holds the Task table at schema version 1, and builds an instance
 * over the file task_db when asked.
 */
package com.example.speaktranslate.RoomSqliteDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's database of saved translations. Queries run on the calling thread.
 */
@Database(entities = {Task.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract TaskDao taskDao();

    // Each call builds a database object from the application context, so passing an activity does
    // not keep that activity alive.
    public static AppDatabase getDatabase(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "task_db")
                .allowMainThreadQueries()
                .build();
    }
}
