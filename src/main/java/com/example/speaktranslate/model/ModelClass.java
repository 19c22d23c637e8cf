package com.example.speaktranslate.model;

/**
 * Row type of RecyclerViewAdapter's other constructor; nothing reads a member of it.
 */
public class ModelClass {
}
