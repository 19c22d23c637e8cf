package com.example.speaktranslate.model;

import com.example.speaktranslate.RoomSqliteDB.Task;

/**
 * Row type of RecyclerViewAdapter's other constructor: a saved translation, shown as a Task row.
 */
public class ModelClass extends Task {
}
