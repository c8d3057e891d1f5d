/*
 * Abstract operations that subclasses implement: creating, converting, merging, copying and
 * releasing values, and writing an int at an offset.
 */
package unnamed;

public abstract class MemoryAccessor {
    public abstract void releaseObject(Object value);

    public abstract MemoryView objectFrom(Object value);

    public abstract MemoryView createNew();

    public abstract Object mergeValues(Object value1, Object value2);

    public abstract void copyValue(Object value1, Object value2);

    public abstract void putIntField(long offset, Object memoryView, int value);
}
