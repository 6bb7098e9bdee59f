/*
 * Declares an empty final class with no members beyond its default constructor.
 */
package androidx.appcompat.widget;

final public class OooO0OO {}
