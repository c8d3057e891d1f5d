/*
 * forOwner requires the owner to also be a ViewModelStoreHolder, or the cast throws
 * ClassCastException.
 */
package unnamed;

public abstract class ViewModelFactoryBase {
    public static OwnerScopedManager forOwner(LifecycleHolder owner) {
        return new OwnerScopedManager(owner, ((ViewModelStoreHolder) owner).getViewModelStore());
    }

    public abstract ManagedLoader createFor(JsonFields jsonFields);
}
