/*
 * Presents one element of a backing array, found at offset, as an immutable list of size 1.
 */
package unnamed;

public final class SingleElementList extends CompactImmutableList
{
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int count;
    
    public SingleElementList(final Object[] array, final int n) {
        super(1);
        this.elements = array;
        this.offset = n;
        this.count = 1;
    }
    
    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.count);
        // Only i = 0 passes the check above, so this reads elements[offset]; a null element makes
        // getClass throw NullPointerException.
        final int index = i + i + this.offset;
        final Object o = this.elements[index];
        o.getClass();
        return o;
    }
    
    @Override
    public final int size() {
        return this.count;
    }
}
