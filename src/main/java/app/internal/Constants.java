package app.internal;

/**
 * The Class Constants.
 *
 */
public final class Constants {
  /**
   * Private so no instance is ever created; the class holds no state.
   */
  private Constants() {}
}
