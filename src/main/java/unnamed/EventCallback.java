package unnamed;

/**
 * kind 1 and default behave the same. Each passes nx7.f(change, false) to target.e.
 */
public final class EventCallback implements hd4 {
    public final int kind;
    public final vua target;

    public EventCallback(vua target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.c(((n97) obj).a, rn9.a.a);
                return zfb.a;
            case 1: {
                wx7 change = (wx7) obj;
                this.target.e(nx7.f(change, false));
                // change.a() runs only after target.e has been given the change.
                change.a();
                return zfb.a;
            }
            default: {
                wx7 change = (wx7) obj;
                this.target.e(nx7.f(change, false));
                change.a();
                return zfb.a;
            }
        }
    }
}
