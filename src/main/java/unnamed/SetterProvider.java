package unnamed;

/**
 * Implementers hand out a Setter for values of type V. The Setter declares no members of its own.
 */
public interface SetterProvider<V> extends ai5<V>, zh5 {
    Setter<V> getSetter();

    public interface Setter<V> extends VoidFuture<V>, hd4<V, zfb> {
    }
}
