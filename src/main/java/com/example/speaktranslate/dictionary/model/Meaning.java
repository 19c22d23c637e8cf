/*
 * Gson maps the "def" array to Def objects, each leading down through Tr to Syn and Ex lists. It
 * maps "head" to the fieldless Head, so nothing under that key survives parsing.
 */
package com.example.speaktranslate.dictionary.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Meaning {

        @SerializedName("def")
        private List<Def> mDef;
        @SerializedName("head")
        private Head mHead;

        public List<Def> getDef() {
            return mDef;
        }

        public void setDef(List<Def> def) {
            mDef = def;
        }

        public Head getHead() {
            return mHead;
        }

        public void setHead(Head head) {
            mHead = head;
        }

    }
