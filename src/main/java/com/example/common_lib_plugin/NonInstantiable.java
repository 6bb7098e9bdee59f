/*
 * A final class with only a private constructor, so it cannot be instantiated elsewhere.
 */
package com.example.common_lib_plugin;

public final class NonInstantiable {
    private  NonInstantiable() {}
}
