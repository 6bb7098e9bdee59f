/*
 * Declares an empty final class with no members beyond its default constructor.
 */
package android.support.v4.media.session;

final public class OooO0OO {}
