/*
 * Extension helpers that read typed values from a Context's resources and convert between px and
 * dp. The resource readers fall back to a fixed value (empty array, false, 0, a transparent
 * drawable) when resources is null, so callers always get a non-null value. The converters round
 * to the nearest whole number using the system display density, whichever context the caller
 * holds.
 */
package com.example.lib_login_txoauth_plugin

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat

/**
 * Width in physical pixels from the display metrics; callers that need dp must convert it, as the
 * dialog theme does.
 */
val Context.screenWidth
    get() = resources.displayMetrics.widthPixels

/**
 * Adding 0.5 before truncating rounds to nearest for non-negative values, e.g. 301 px at density
 * 2.0 gives 151 dp. Uses system metrics, not the context's.
 */
fun Float.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Same rounding as pxToDp in the other direction: 40 dp at density 2.75 gives 110.5, stored as
 * 110.
 */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * When resources is null the result is an empty array.
 */
fun Context.getStringArray(@ArrayRes value: Int): Array<out String> =
    resources?.getStringArray(value) ?: arrayOf()

/**
 * A null resources yields false, which callers cannot tell apart from a resource whose value is
 * false.
 */
fun Context.getBoolean(@BoolRes value: Int): Boolean = resources?.getBoolean(value) ?: false

/**
 * Goes through ContextCompat rather than resources?, so unlike its neighbours it has no null
 * fallback.
 */
fun Context.getColor(@ColorRes value: Int): Int = ContextCompat.getColor(this, value)

/**
 * getDimensionPixelSize rounds to a whole pixel size and keeps a non-zero value at least 1 px. The
 * offset variant below truncates instead. Both give 0 when resources is null.
 */
fun Context.getDimensionPixelSize(@DimenRes value: Int): Int =
    resources?.getDimensionPixelSize(value) ?: 0

fun Context.getDimensionPixelOffset(@DimenRes value: Int): Int =
    resources?.getDimensionPixelOffset(value) ?: 0

/**
 * A missing drawable becomes a transparent ColorDrawable, so builder calls never receive null.
 */
fun Context.getDrawableOrTransparent(@DrawableRes value: Int): Drawable =
    ContextCompat.getDrawable(this, value) ?: ColorDrawable(Color.TRANSPARENT)

/**
 * Returns 0 when resources is null, which callers pass straight through as a size or offset.
 */
fun Context.getInteger(@IntegerRes value: Int): Int = resources?.getInteger(value) ?: 0
