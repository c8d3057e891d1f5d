/*
 * Implements oxc with every method throwing NullPointerException through throw null.
 */
package unnamed;

public final class UnsupportedStub implements oxc {
    @Override
    public final int b() {
        throw null;
    }

    @Override
    public final xxc zza() {
        throw null;
    }

    @Override
    public final boolean zzb() {
        throw null;
    }
}
