/*
 * Gives every caller one shared, eagerly created instance whose prefix list never changes. Callers
 * read it through getInstance().getMarketUrls() and build each store link from a prefix.
 */
package com.example.common_lib_plugin.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The store links the plugin tries, in order: each prefix gets the package name appended. The
 * market scheme opens an installed store app; the web page is the fallback.
 */
public class MarketUrlProvider {
    private static final MarketUrlProvider INSTANCE = new MarketUrlProvider();

    /**
     * The list is wrapped as unmodifiable, so a caller holding it cannot reorder or extend the
     * shared order; add or remove throws UnsupportedOperationException.
     */
    private final List<String> marketUrls = Collections.unmodifiableList(Arrays.asList(
            "market://details?id=",
            "http://play.google.com/store/apps/details?id="));

    private MarketUrlProvider() {
    }

    public static MarketUrlProvider getInstance() {
        return INSTANCE;
    }

    public List<String> getMarketUrls() {
        return marketUrls;
    }
}
