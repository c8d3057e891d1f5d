/*
 * Holds one ResourceHandle, set once at construction and readable by subclasses.
 */
package unnamed;

public class ResourceWrapper {

    public final ResourceHandle resource;

    public ResourceWrapper(ResourceHandle resource) {
        this.resource = resource;
    }

}
