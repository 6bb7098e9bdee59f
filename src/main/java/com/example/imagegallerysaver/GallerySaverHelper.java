/*
 * Declares a class with no members; its private constructor blocks instantiation.
 */
package com.example.imagegallerysaver;

public final class GallerySaverHelper {
    private GallerySaverHelper() {
    }
}
