/*
 * Marker interface with a nested Tag marker interface; neither declares any members.
 */
package unnamed;

public interface Tagged {

    interface Tag {
    }
}
