/*
 * Checks IntArrays' copy-on-append and membership helpers, both of which take a null array as
 * empty.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntArraysTest {
  @Test
  public void appendsAtTheEndOfACopyAndTakesNullAsEmpty() {
    int[] original = {1, 2};
    assertArrayEquals(new int[] {1, 2, 3}, IntArrays.appendInt(original, 3));
    // appendInt returns a new array and leaves its input untouched.
    assertArrayEquals(new int[] {1, 2}, original);
    assertArrayEquals(new int[] {7}, IntArrays.appendInt(null, 7));
  }

  @Test
  public void containsOnlyWhatIsThere() {
    assertTrue(IntArrays.containsInt(new int[] {4, 5, 6}, 6));
    assertFalse(IntArrays.containsInt(new int[] {4, 5, 6}, 7));
    // An empty array contains nothing, not even 0.
    assertFalse(IntArrays.containsInt(new int[0], 0));
    assertFalse(IntArrays.containsInt(null, 0));
  }
}
