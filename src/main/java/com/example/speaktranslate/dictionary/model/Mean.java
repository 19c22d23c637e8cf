package com.example.speaktranslate.dictionary.model;

import com.google.gson.annotations.SerializedName;

/**
 * One meaning of a translation, read by Gson from a mean array item; text is null if absent.
 */
public class Mean {

        @SerializedName("text")
        private String mText;

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            mText = text;
        }

    }
