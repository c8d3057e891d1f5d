package unnamed;

/**
 * The call sounds that MediaRepository plays, one raw resource each.
 */
public enum PhoneSignal {
    GROUP_CALL,
    HANG_UP,
    HOOK,
    RING,
    ROTARY,
    USER_IN,
    USER_OUT,
    PROBLEMS
}
