/*
 * Central node of the dictionary model: Def and Ex both hold lists of Tr. Each Tr carries text,
 * pos and gen strings plus nested Syn, Ex and Mean lists. Because Ex holds Tr lists in turn, the
 * structure recurses as deep as the JSON nests.
 */
package com.example.speaktranslate.dictionary.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tr {

        @SerializedName("text")
        private String mText;
        @SerializedName("pos")
        private String mPos;
        @SerializedName("syn")
        private List<Syn> mSyn;
        @SerializedName("gen")
        private String mGen;
        /**
         * This field is where nesting recurses, since each Ex contains Tr objects again; Gson
         * builds the depth straight from the JSON.
         */
        @SerializedName("ex")
        private List<Ex> mEx;
        /**
         * Gson fills the Mean elements from the "mean" array; an absent array leaves the field
         * null, not empty.
         */
        @SerializedName("mean")
        private List<Mean> mMean;

        public List<Ex> getEx() {
            return mEx;
        }

        public void setEx(List<Ex> ex) {
            mEx = ex;
        }

        public String getGen() {
            return mGen;
        }

        public void setGen(String gen) {
            mGen = gen;
        }

        public List<Mean> getMean() {
            return mMean;
        }

        public void setMean(List<Mean> mean) {
            mMean = mean;
        }

        public String getPos() {
            return mPos;
        }

        public void setPos(String pos) {
            mPos = pos;
        }

        public List<Syn> getSyn() {
            return mSyn;
        }

        public void setSyn(List<Syn> syn) {
            mSyn = syn;
        }

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            mText = text;
        }

    }
