/*
 * Pairs a text snippet with its own Tr list, forming one nested level inside a Tr's "ex" array.
 * Gson fills both fields through the @SerializedName keys.
 */
package com.example.speaktranslate.dictionary.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ex {

        @SerializedName("text")
        private String mText;
        @SerializedName("tr")
        private List<Tr> mTr;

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

    }
