/*
 * Abstract resource provider that leaves the isValid check to subclasses.
 */
package unnamed;

@Deprecated
public abstract class ResourceWrapper2<ResourceT> implements ResourceProvider<ResourceT> {

    public abstract boolean isValid();
}
