/*
 * Leaf of the dictionary model: three plain strings read from the "text", "pos" and "gen" keys,
 * with no nested lists.
 */
package com.example.speaktranslate.dictionary.model;

import com.google.gson.annotations.SerializedName;

public class Syn {

        @SerializedName("text")
        private String mText;
        @SerializedName("pos")
        private String mPos;
        /**
         * Tr uses the same "gen" key, so a Syn mirrors a Tr minus its syn, ex and mean lists.
         */
        @SerializedName("gen")
        private String mGen;

        public String getGen() {
            return mGen;
        }

        public void setGen(String gen) {
            mGen = gen;
        }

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

    }
