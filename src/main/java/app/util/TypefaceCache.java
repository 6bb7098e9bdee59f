package app.util;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import app.core.AppContext;

/**
 * Typeface w/ caching implemented for improved loading speed. <br/>
 * <font color="#CC0000">NOTE:</font> <b>Only "assets" font base typefaces is
 * cached !</b>
 *
 */
public class TypefaceCache {
  /**
   * Instantiates a new typeface cache.
   */
  private TypefaceCache() {}

  /** Holds the type-faces. */
  private static final SimpleArrayMap<String, Typeface> typefaceCache = new SimpleArrayMap<>();

  /**
   * Loads -or gets from cache- a "assets" based Typeface.
   *
   * @param typefaceAssetPath assets folder based typeface relative file path.
   * @return the loaded typeface from assets, or null if it could not be loaded.
   */
  public static Typeface loadTypeface(@NonNull final String typefaceAssetPath) {
    // Lookup and insert happen under one lock, so concurrent callers load each path at most once.
    synchronized (typefaceCache) {
      // Checks the key rather than a null get result, so a cached entry always returns without
      // touching the assets.
      if (typefaceCache.containsKey(typefaceAssetPath)) {
        return typefaceCache.get(typefaceAssetPath);
      }
      try {
        Typeface typeface = Typeface.createFromAsset(AppContext.getContext().getAssets(), typefaceAssetPath);
        typefaceCache.put(typefaceAssetPath, typeface);
        return typeface;
      } catch (final RuntimeException ce) {
        return null;
      }
    }
  }

  /**
   * Applies the loaded typeface to the designated views & sets the
   * 'includeFontPadding'.
   *
   * @param typefaceAssetPath assets folder based typeface relative file path.
   * @param includeFontPadding the include font padding
   * @param views The View parameter set.
   */
  public static void applyTypeface(@NonNull final String typefaceAssetPath,
                                   final boolean includeFontPadding,
                                   TextView... views) {
    // A null varargs array, passed explicitly, means there is nothing to style.
    if (views == null) {
      return;
    }
    for (TextView view: views) {
      if (view != null) {
        // Null entries are skipped; if loading fails, setTypeface receives null.
        view.setTypeface(loadTypeface(typefaceAssetPath));
        view.setIncludeFontPadding(includeFontPadding);
      }
    }
  }

  /**
   * Applies the loaded typeface to the designated views.
   *
   * @param typefaceAssetPath assets folder based typeface relative file path.
   * @param views the set of View
   */
  public static void applyTypeface(@NonNull final String typefaceAssetPath,
                                   TextView... views) {
    if (views == null) {
      return;
    }
    for (TextView view: views) {
      if (view != null) {
        // Same as the other overload but leaves each view's font padding unchanged.
        view.setTypeface(loadTypeface(typefaceAssetPath));
      }
    }
  }
}
