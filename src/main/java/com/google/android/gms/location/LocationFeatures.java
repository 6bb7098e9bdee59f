/*
 * Declares five Feature constants, each built from a name string and the value 1L, and gathers
 * them in one array.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.Feature;

/**
 * Class for holding defined Locations-related constants.
 */
public final class LocationFeatures {
    public static final Feature ULR_PRIVATE = new Feature("name_ulr_private", 1L);
    public static final Feature SLEEP_SEGMENT_REQUEST = new Feature("name_sleep_segment_request", 1L);
    public static final Feature CONTEXT_FEATURE_ID = new Feature("support_context_feature_id", 1L);
    public static final Feature GET_CURRENT_LOCATION = new Feature("get_current_location", 1L);
    public static final Feature GET_LAST_ACTIVITY_FEATURE_ID = new Feature("get_last_activity_feature_id", 1L);

    /**
     * This lists the same five constants in declaration order. Static fields initialize top to
     * bottom, so each element is already set when the array is built. A constant declared above
     * appears here only if it is also added to this list.
     */
    public static final Feature[] ALL_FEATURES = {
            ULR_PRIVATE,
            SLEEP_SEGMENT_REQUEST,
            CONTEXT_FEATURE_ID,
            GET_CURRENT_LOCATION,
            GET_LAST_ACTIVITY_FEATURE_ID
    };
}
