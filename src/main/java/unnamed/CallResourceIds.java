/*
 * Holds integer resource identifiers, named for call sounds, keep markers and a spinner. Three are
 * set where they are declared and the rest in the static block, which runs once when the class is
 * first initialised.
 */
package unnamed;

public final class CallResourceIds {
    public static final int firebase_common_keep = 2131886125;
    public static final int firebase_crashlytics_keep = 2131886126;
    public static final int group_call;
    public static final int phone_hang_up;
    public static final int phone_off_hook;
    public static final int phone_ring;
    public static final int phone_rotary;
    public static final int phone_user_in;
    public static final int phone_user_out;
    public static final int phone_user_problems;
    public static final int spinner = 2131886147;

    static {
        // Fields given their value here instead of at the declaration are not compile-time
        // constants, so other classes read them from this class at run time rather than inlining
        // the number.
        group_call = 2131886131;
        phone_hang_up = 2131886134;
        phone_off_hook = 2131886135;
        phone_ring = 2131886136;
        phone_rotary = 2131886137;
        phone_user_in = 2131886138;
        phone_user_out = 2131886139;
        phone_user_problems = 2131886140;
    }
}
