package _COROUTINE;

import annotations.NotNull;

/**
 * Each method returns a stack frame tied to a marker class name.
 */
public final class OooO00o_2 {

    @NotNull
    public final StackTraceElement OooO00o() {
        // The new Exception supplies the current stack; the simple name of OooO0OO serves as the
        // marker.
        return OooO0O0_2.OooO00o(new Exception(), OooO0OO.class.getSimpleName());
    }

    @NotNull
    public final StackTraceElement OooO0O0() {
        // Same as above but with the OooO0o_2 marker.
        return OooO0O0_2.OooO00o(new Exception(), OooO0o_2.class.getSimpleName());
    }

}
