/*
 * Parses a fixed dictionary-lookup JSON into Meaning with Gson and checks that the nested def, tr,
 * syn, mean and ex arrays reach their model getters. This includes the translation inside an
 * example. No Android runtime is involved, so it runs as plain JUnit.
 */
package com.example.speaktranslate.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.speaktranslate.dictionary.model.Def;
import com.example.speaktranslate.dictionary.model.Meaning;
import com.example.speaktranslate.dictionary.model.Tr;
import com.google.gson.Gson;

import org.junit.Test;

public class MeaningTest {

    @Test
    public void dictionaryLookupReadsIntoTheModelsAndAbsentListsStayNull() {
        // The first tr item fills every nested list; the second, срок, has only text, to show what
        // happens to missing arrays. head is empty and not checked.
        String json = "{\"head\":{},\"def\":[{\"text\":\"time\",\"pos\":\"noun\",\"ts\":\"taɪm\",\"tr\":["
                + "{\"text\":\"время\",\"pos\":\"noun\",\"gen\":\"ср\","
                + "\"syn\":[{\"text\":\"раз\",\"pos\":\"noun\",\"gen\":\"м\"}],"
                + "\"mean\":[{\"text\":\"period\"}],"
                + "\"ex\":[{\"text\":\"free time\",\"tr\":[{\"text\":\"свободное время\"}]}]},"
                + "{\"text\":\"срок\"}]}]}";

        // Gson matches JSON keys to fields through their SerializedName annotations, as Mean does
        // with text.
        Meaning meaning = new Gson().fromJson(json, Meaning.class);

        Def def = meaning.getDef().get(0);
        assertEquals("time", def.getText());
        assertEquals("noun", def.getPos());
        assertEquals("taɪm", def.getTs());
        Tr tr = def.getTr().get(0);
        assertEquals("время", tr.getText());
        assertEquals("noun", tr.getPos());
        assertEquals("ср", tr.getGen());
        assertEquals("раз", tr.getSyn().get(0).getText());
        assertEquals("м", tr.getSyn().get(0).getGen());
        assertEquals("period", tr.getMean().get(0).getText());
        assertEquals("free time", tr.getEx().get(0).getText());
        assertEquals("свободное время", tr.getEx().get(0).getTr().get(0).getText());

        Tr bare = def.getTr().get(1);
        assertEquals("срок", bare.getText());
        // Arrays missing from the JSON leave the lists null instead of empty, so callers must
        // check for null before use.
        assertNull(bare.getSyn());
        assertNull(bare.getEx());
        assertNull(bare.getMean());
    }
}
