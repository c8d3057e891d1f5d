package unnamed;

public final class sib {
    /**
     * Created once when the class loads and shared by all users.
     */
    public static final yt a = wt.b(0);
    public static final androidx.camera.core.impl.i.b b_3 = androidx.camera.core.impl.i.b.OPTIONAL;
}
