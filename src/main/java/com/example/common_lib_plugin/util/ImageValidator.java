/*
 * Checks an image file by decoding only its bounds with BitmapFactory.
 */
package com.example.common_lib_plugin.util;

import android.graphics.BitmapFactory;

/**
 * Tells whether a file is an image the platform can decode.
 */
public class ImageValidator {
    /**
     * True when the file at path decodes as an image with a width and a height; only the bounds are
     * decoded, so large images cost no memory.
     */
    public static boolean isValid(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // For a missing or undecodable file, outWidth and outHeight stay -1, so the result is
        // false.
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
