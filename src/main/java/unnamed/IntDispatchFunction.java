package unnamed;

/**
 * kind selects the branch. 0 and default unpack halves of p85.a, and 1 converts a Float through
 * pa6.b.
 */
public final class IntDispatchFunction implements hd4 {
    public final int kind;
    public final bs6 target;

    public IntDispatchFunction(bs6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Lower 32 bits of the packed value
                int i = (int) (((p85) obj).a & 4294967295L);
                // Zero and negative lower halves are dropped, so target.d never receives them.
                if (i > 0) {
                    this.target.d(i);
                }
                return zfb.a;
            case 1:
                this.target.d(pa6.b((Float) obj));
                return zfb.a;
            default:
                // Upper 32 bits of the packed value
                this.target.d((int) (((p85) obj).a >> 32));
                return zfb.a;
        }
    }
}
