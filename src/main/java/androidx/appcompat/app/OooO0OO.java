/*
 * Declares an empty final class with no members beyond its default constructor.
 */
package androidx.appcompat.app;

final public class OooO0OO {}
