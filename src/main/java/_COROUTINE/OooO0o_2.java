package _COROUTINE;

/**
 * Has no state; only its class name is used, as a marker by OooO00o_2.
 */
final class OooO0o_2 {
    public OooO0o_2() {}
}
