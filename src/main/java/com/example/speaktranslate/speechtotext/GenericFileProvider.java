/*
 * Inherits all FileProvider behavior unchanged, serving files as content URIs under its own class
 * name.
 */
package com.example.speaktranslate.speechtotext;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
