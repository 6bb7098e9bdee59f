/*
 * Builds artificial stack trace elements for coroutine debugging: each call captures the current
 * stack in a new Exception and passes it to CoroutineDebuggingKt.artificialFrame with a marker
 * class's simple name.
 */
package _COROUTINE;

import org.jetbrains.annotations.NotNull;

/**
 * Each method returns a stack frame tied to a marker class name.
 */
public final class ArtificialStackFrames {

    @NotNull
    public final StackTraceElement coroutineCreation() {
        // The new Exception supplies the current stack; the simple name of _CREATION serves as the
        // marker.
        return CoroutineDebuggingKt.artificialFrame(new Exception(), _CREATION.class.getSimpleName());
    }

    @NotNull
    public final StackTraceElement coroutineBoundary() {
        // Same as above but with the _BOUNDARY marker.
        return CoroutineDebuggingKt.artificialFrame(new Exception(), _BOUNDARY.class.getSimpleName());
    }

}
