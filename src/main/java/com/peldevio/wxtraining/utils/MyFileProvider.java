package com.peldevio.wxtraining.utils;

import androidx.core.content.FileProvider;

/**
 * The app's own FileProvider, registered in the manifest for content:// file uris.
 */
public class MyFileProvider extends FileProvider {
}
