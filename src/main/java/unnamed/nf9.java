/*
 * a converts an Original to a Saveable using a pf9 scope, and b converts it back.
 */
package unnamed;

public interface nf9<Original, Saveable> {
    Original b(Saveable saveable);

    Saveable a(pf9 saverScope, Original original);
}
