/*
 * Abstract chained record tagged with a long handle, which defaults to the current snapshot's id.
 * withId sets the given handle on a fresh newInstance result without calling copyFrom.
 */
package unnamed;

public abstract class PooledObject {

  public PooledObject next;

  public long handle;

  public PooledObject() {
    this(Snapshots.current().getId());
  }

  public PooledObject(long handle) {
    this.handle = handle;
  }

  @LegacyApi
  public PooledObject(int handle) {
    this((long) handle);
  }

  public abstract void copyFrom(PooledObject other);

  public abstract PooledObject newInstance();

  public PooledObject withId(long id) {
    PooledObject copy = newInstance();
    copy.handle = id;
    return copy;
  }
}
