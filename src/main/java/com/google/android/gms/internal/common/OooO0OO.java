package com.google.android.gms.internal.common;

@annotations.ClassMarker
public class OooO0OO {
    OooO0OO() {
    }
}
