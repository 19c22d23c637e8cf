package com.example.speaktranslate.RoomSqliteDB;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved translation, a row of the app's Room database. The flags are stored as image bytes.
 * setGravity 0 shows the row on the left, any other value on the right.
 */
@Entity
public class Task {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String input_txt;
    public String translated_text;
    public String language_input;
    public String language_output;
    public byte[] inputDrawable;
    public byte[] outputDrawable;
    public int setGravity;

    public String getInput_txt() {
        return input_txt;
    }

    public String getTranslated_text() {
        return translated_text;
    }

    public String getLanguage_input() {
        return language_input;
    }

    public String getLanguage_output() {
        return language_output;
    }

    public byte[] getInputDrawable() {
        return inputDrawable;
    }

    public byte[] getOutputDrawable() {
        return outputDrawable;
    }

    public int getSetGravity() {
        return setGravity;
    }
}
