/*
 * Holds one dictionary entry that Gson fills from JSON: its text, pos and "ts" strings plus a
 * nested Tr list. Any key missing from the JSON leaves its field null.
 */
package com.example.speaktranslate.dictionary.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Def
    {

        @SerializedName("text")
        private String mText;
        /**
         * Each Tr brings its own text, pos and further nested lists, so a Def is the root of a
         * subtree.
         */
        @SerializedName("tr")
        private List<Tr> mTr;
        @SerializedName("ts")
        private String mTs;
        @SerializedName("pos")
        private String mPos;

        public String getPos() {
            return mPos;
        }

        public void setPos(String pos) {
            mPos = pos;
        }

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            mText = text;
        }

        public List<Tr> getTr() {
            return mTr;
        }

        public void setTr(List<Tr> tr) {
            mTr = tr;
        }

        public String getTs() {
            return mTs;
        }

        public void setTs(String ts) {
            mTs = ts;
        }

    }
