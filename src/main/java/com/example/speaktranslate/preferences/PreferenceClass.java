/*
 * Persists five integer positions in the app's default SharedPreferences, each through a static
 * setter/getter pair keyed by a Constants entry. Setters call commit(), which writes synchronously
 * on the calling thread. A stored value is therefore readable at once by the matching getter from
 * any Context of the app. Getters fall back to a per-key default when nothing was stored.
 */
package com.example.speaktranslate.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.speaktranslate.classes.Constants;

public class PreferenceClass {


    public static void setDefaultInputLangPosition(Context context, int pos) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        editor.putInt(Constants.PREF_DEFAULT_INPUT_POSITION,pos);
        // commit() blocks until the write finishes; its boolean result is not passed back to the
        // caller.
        editor.commit();
    }

    public static int getDefaultInputLangPosition(Context context){
        // Returns 0 when this key has never been written.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(Constants.PREF_DEFAULT_INPUT_POSITION,
                0);
    }


    public static void setDefaultOutputLangPosition(Context context, int pos) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        editor.putInt(Constants.PREF_DEFAULT_OUTPUT_POSITION,pos);
        editor.commit();
    }

    public static int getDefaultOutputLangPosition(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(Constants.PREF_DEFAULT_OUTPUT_POSITION,
                0);
    }


    public static void setInputLangSpeechPosition(Context context, int pos) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        // The key differs from PREF_INPUT_LANG_POSITON, so the speech and plain input positions
        // are stored independently.
        editor.putInt(Constants.PREF_INPUT_LANG_SPEECH_POSITON,pos);
        editor.commit();
    }

    public static int getInputLangSpeechPosition(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(Constants.PREF_INPUT_LANG_SPEECH_POSITON,
                0);
    }


    public static void setInputLangPosition(Context context, int pos) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        editor.putInt(Constants.PREF_INPUT_LANG_POSITON,pos);
        editor.commit();
    }

    public static int getInputLangPosition(Context context){
        // Defaults to 15 rather than 0. An unset input position therefore differs from an unset
        // default-input position.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(Constants.PREF_INPUT_LANG_POSITON,
                15);
    }


    public static void setOutputLangPosition(Context context, int pos) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        editor.putInt(Constants.PREF_OUTPUT_LANG_POSITON,pos);
        editor.commit();
    }

    public static int getOutputLangPosition(Context context){
        // Defaults to 2 when unset. Positions are raw integers with no range check, so callers
        // must keep them within whatever list they index.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(Constants.PREF_OUTPUT_LANG_POSITON,
                2);
    }

}
