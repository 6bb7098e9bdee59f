package app.base;

/**
 * The Class BaseListener.
 *
 */
public abstract class BaseListener {
  /**
   * On check state changed.
   *
   * @param position the position
   * @param isSet the is set
   */
  public void notifyChanged(int position, boolean isSet) {}
}
