/*
 * Empty target for the "head" JSON object; Gson discards its members.
 */
package com.example.speaktranslate.dictionary.model;

public class Head {
    }
