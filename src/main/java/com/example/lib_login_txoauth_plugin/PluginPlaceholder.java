/*
 * Declares an empty final class with no fields or methods.
 */
package com.example.lib_login_txoauth_plugin;

public final class PluginPlaceholder {
}
