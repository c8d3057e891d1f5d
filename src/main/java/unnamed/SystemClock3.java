/*
 * nowMillis returns p1b.a.a() unchanged, with nothing cached.
 */
package unnamed;

public final class SystemClock3 implements p1b {
    @Override
    public final long nowMillis() {
        return p1b.a.a();
    }
}
