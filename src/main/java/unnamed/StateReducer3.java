/*
 * Declares a tree node that transforms events and accepts path content.
 */
package unnamed;

public interface StateReducer3 extends TreeNode {
    Event transform(Event event);

    void accept(PathContent pathContent);
}
