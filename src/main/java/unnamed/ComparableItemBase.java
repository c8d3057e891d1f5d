/*
 * Abstract item that subclasses compare by position through compareItems; isStable is fixed to
 * true and getHeaderCount to zero.
 */
package unnamed;

public abstract class ComparableItemBase extends EmptyValue {

    public ComparableItemBase() {
        super();
        throw null;
    }

    public ComparableItemBase(int i) {}

    public abstract boolean compareItems(ComparableItemBase item, int position, int otherPosition);
    @Override
    public final boolean isStable() {
        return true;
    }
    @Override
    public final int getHeaderCount() {
        return 0;
    }

}
