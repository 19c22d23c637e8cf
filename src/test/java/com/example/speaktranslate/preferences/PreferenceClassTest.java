/*
 * Checks PreferenceClass's five int position settings against the default SharedPreferences. With
 * nothing stored, the input position reads 15 and the output position 2; the speech position and
 * both default positions read 0. The values 3 to 7 are then written, one per setting. Each is
 * found under its own Constants key and read back by its getter, so no two settings share a key.
 */
package com.example.speaktranslate.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.example.speaktranslate.classes.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceClassTest {

    @Test
    public void positionsKeepTheirDefaultsThenTheStoredValueUnderTheirOwnKeys() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing is stored yet in this test's application, so each getter returns its built-in
        // default.
        assertEquals(15, PreferenceClass.getInputLangPosition(context));
        assertEquals(2, PreferenceClass.getOutputLangPosition(context));
        assertEquals(0, PreferenceClass.getInputLangSpeechPosition(context));
        assertEquals(0, PreferenceClass.getDefaultInputLangPosition(context));
        assertEquals(0, PreferenceClass.getDefaultOutputLangPosition(context));

        PreferenceClass.setInputLangPosition(context, 3);
        PreferenceClass.setOutputLangPosition(context, 4);
        PreferenceClass.setInputLangSpeechPosition(context, 5);
        PreferenceClass.setDefaultInputLangPosition(context, 6);
        PreferenceClass.setDefaultOutputLangPosition(context, 7);

        // The raw preferences are read with a fallback of -1, so a value stored under the wrong
        // key would show up as -1 and not as a default.
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals(3, stored.getInt(Constants.PREF_INPUT_LANG_POSITON, -1));
        assertEquals(4, stored.getInt(Constants.PREF_OUTPUT_LANG_POSITON, -1));
        assertEquals(5, stored.getInt(Constants.PREF_INPUT_LANG_SPEECH_POSITON, -1));
        assertEquals(6, stored.getInt(Constants.PREF_DEFAULT_INPUT_POSITION, -1));
        assertEquals(7, stored.getInt(Constants.PREF_DEFAULT_OUTPUT_POSITION, -1));
        // The getters must now return the stored values and not their defaults.
        assertEquals(3, PreferenceClass.getInputLangPosition(context));
        assertEquals(4, PreferenceClass.getOutputLangPosition(context));
        assertEquals(5, PreferenceClass.getInputLangSpeechPosition(context));
        assertEquals(6, PreferenceClass.getDefaultInputLangPosition(context));
        assertEquals(7, PreferenceClass.getDefaultOutputLangPosition(context));
    }
}
