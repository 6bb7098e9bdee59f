package app.util;

/**
 * The Class IntArrays.
 *
 */
public class IntArrays {
  private IntArrays() {}

  /**
   * Append int.
   *
   * @param original The original int array.
   * @param element The new integer.
   * @return the new int array has the element in the last index.
   */
  public static int[] appendInt(int[] original, int element) {
    // A null array counts as empty, so the result has the element as its only entry.
    if (original == null) {
      return new int[] { element };
    }
    final int n = original.length;
    // Always a fresh array one longer; the input is never modified, so every append costs a full
    // copy.
    final int[] result = new int[n + 1];
    System.arraycopy(original, 0, result, 0, n);
    result[n] = element;
    return result;
  }

  /**
   * Contains.
   *
   * @param array the array
   * @param value the value
   * @return true, if successful
   */
  public static boolean containsInt(int[] array, int value) {
    // Null counts as empty and therefore contains nothing.
    if (array == null) {
      return false;
    }
    for (int i : array) {
      if (i == value) {
        return true;
      }
    }
    return false;
  }
}
