/*
 * Thread-local whose per-thread initial value depends on kind: Boolean false for kind 0, Long zero
 * for any other kind.
 */
package unnamed;

public final class SwitchedThreadLocal extends ThreadLocal {
    public final int kind;

    public SwitchedThreadLocal(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        int i = this.kind;

        switch (i) {
            case 0:
                return false;
            default:
                return 0L;
        }
    }
}
