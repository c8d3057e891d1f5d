/*
 * Lets a component hand out the ResultRegistry it owns.
 */
package unnamed;

public interface ActivityResultRegistryOwner{
    ResultRegistry getActivityResultRegistry();
}
