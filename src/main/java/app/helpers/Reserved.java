package app.helpers;

/**
 * The Class Reserved.
 *
 */
public final class Reserved {
  /**
   * Private so no instance is ever created; the class holds no state.
   */
  private Reserved() {}
}
