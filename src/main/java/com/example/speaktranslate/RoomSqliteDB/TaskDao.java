/*
 * Room access to Task rows: read them all, or update or delete one row matched by its primary key.
 */
package com.example.speaktranslate.RoomSqliteDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TaskDao {

    @Query("SELECT * FROM Task")
    List<Task> getAll();

    @Update
    void update(Task task);

    @Delete
    void delete(Task task);
}
