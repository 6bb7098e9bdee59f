/*
 * Wraps the registry so a result can hold a link to it. releaseAll replaces each result's link
 * with null.
 */
package com.google.android.gms.common.api.internal;

/**
 * Back-reference to the owning {@link PendingResultRegistry}, handed to each registered result.
 */
final class PendingResultRegistryRef {
    final PendingResultRegistry registry;

    PendingResultRegistryRef(PendingResultRegistry registry) {
        this.registry = registry;
    }
}
