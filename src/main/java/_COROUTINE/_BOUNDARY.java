/*
 * Marker class; its simple name labels the boundary frame that ArtificialStackFrames builds.
 */
package _COROUTINE;

/**
 * Has no state; only its class name is used, as a marker by ArtificialStackFrames.
 */
final class _BOUNDARY {
    public _BOUNDARY() {}
}
